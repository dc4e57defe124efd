#!/usr/bin/env bash
# Does what the Android Gradle plugin would do, for plain Maven (run by exec-maven-plugin at `initialize`):
# unzips the AARs that maven-dependency-plugin listed in target/aars.txt, puts their classes on the class
# paths, merges the manifests, compiles the resources with Debian's aapt v1, compiles the R classes and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
out=target/android
pkg=com.welbetec.lifequality
mkdir -p "$out" target/classes target/test-classes

stamp=$( (cat pom.xml target/aars.txt src/main/AndroidManifest.xml tools/*; find src/main/res -type f -print0 | sort -z | xargs -0 cat) | sha1sum | cut -d' ' -f1)
if [ -f "$out/stamp" ] && [ "$(cat "$out/stamp")" = "$stamp" ] && [ -f "$out/resources.ap_" ]; then exit 0; fi

log() { echo "[android-prep] $*"; }
aar_dir=$out/aar
rm -rf "$aar_dir" "$out/gen" "$out/ids-res"
mkdir -p "$aar_dir" "$out/gen" "$out/ids-res/values"
res_args=() manifests=() packages=()
while read -r line; do
  [[ "$line" == *":aar:"* ]] || continue
  line=${line%% -- *}
  IFS=: read -r g a _ v scope path <<<"$(echo "$line" | xargs)"
  d="$aar_dir/$g-$a-$v"
  mkdir -p "$d"
  unzip -qo "$path" -d "$d"
  if [ "$scope" = test ]; then dest=target/test-classes; else dest=target/classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  [ "$scope" = test ] && continue
  manifests+=("$d/AndroidManifest.xml")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done < target/aars.txt
log "$(( ${#manifests[@]} )) main AARs unzipped"

java tools/ManifestMerge.java "$out/AndroidManifest.xml" src/main/AndroidManifest.xml "${manifests[@]}"

# aapt v1 needs every @id/ name defined before use: one ids.xml with all of them, lowest priority.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$aar_dir"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$out/ids-res/values/ids.xml"

# Only the library packages whose R the library classes or the app use get an R class.
used=()
for p in "${packages[@]}"; do
  if grep -rqaF "${p//.//}/R\$" target/classes 2>/dev/null || grep -rqF "$p.R" src stubs 2>/dev/null; then used+=("$p"); fi
done
extra=$(IFS=:; echo "${used[*]}")
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/AndroidManifest.xml" -S src/main/res "${res_args[@]}" \
  -S "$out/ids-res" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$out/gen" --output-text-symbols "$out" -F "$out/resources.ap_"

# javac inlines R ids: when they change, the app's compiled classes must go.
rhash=$(sha1sum "$out/R.txt" | cut -d' ' -f1)
if [ ! -f "$out/r.hash" ] || [ "$(cat "$out/r.hash")" != "$rhash" ]; then
  (cd src/main/java && find . -name '*.java') | while read -r f; do
    rm -f "target/classes/${f%.java}.class" "target/classes/${f%.java}"\$*.class
  done
  rm -rf "target/test-classes/${pkg//.//}"
  echo "$rhash" > "$out/r.hash"
fi
find "$out/gen" -name R.java > "$out/r-sources.txt"
javac --release 17 -nowarn -d target/classes @"$out/r-sources.txt"

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/$out/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$out/resources.ap_
android_custom_package=$pkg
EOF
echo "$stamp" > "$out/stamp"
log "resources compiled, R for $pkg and ${#used[@]} libraries"
