/*
 * Merges library manifests into an app manifest through DOM trees: main parses the app file named
 * by the second argument, then, for each later argument in order, copies over the library's
 * permissions and application children that the app lacks, and writes the indented result to the
 * first argument. Elements are matched by tag and android:name, so one already present in the app,
 * or added by an earlier library, is not copied again. Each copy is imported by copy and rewritten
 * by fix with that library's own package.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A small manifest merger (aapt v1 merges none): java ManifestMerge.java OUT APP LIB...
 * Adds the libraries' permissions and application children (activities, services, receivers,
 * providers, meta-data, uses-library, property) to the app's manifest, merges the meta-data of a
 * component declared twice, resolves relative class names and ${applicationId}, drops tools:*.
 */
public class ManifestMerge {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * Application children with any other tag are ignored.
     */
    static final List<String> CHILDREN = List.of("activity", "activity-alias", "service", "receiver", "provider",
            "meta-data", "uses-library", "property");

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS and getNamespaceURI would not see the
        // android and tools attributes.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new File(args[1]));
        Element root = app.getDocumentElement();
        String appPackage = root.getAttribute("package");
        Element application = first(root, "application");
        for (int i = 2; i < args.length; i++) {
            Document lib = f.newDocumentBuilder().parse(new File(args[i]));
            Element libRoot = lib.getDocumentElement();
            String libPackage = libRoot.getAttribute("package");
            for (Element e : children(libRoot)) {
                // startsWith also takes uses-permission-sdk-23.
                if (e.getTagName().startsWith("uses-permission") && find(root, e) == null && !removed(e)) {
                    // Inserting before application keeps permissions ahead of it in the output.
                    root.insertBefore(copy(app, e, libPackage, appPackage), application);
                }
            }
            Element libApp = first(libRoot, "application");
            // A library without an application element adds only its permissions.
            if (libApp == null) continue;
            for (Element e : children(libApp)) {
                if (!CHILDREN.contains(e.getTagName()) || removed(e)) continue;
                Element existing = find(application, e);
                if (existing == null) {
                    application.appendChild(copy(app, e, libPackage, appPackage));
                } else {
                    // For a component the app already declares, only meta-data with a new
                    // android:name is added; the app's attributes and other children stay as they
                    // are.
                    for (Element m : children(e)) {
                        if (m.getTagName().equals("meta-data") && find(existing, m) == null) {
                            existing.appendChild(copy(app, m, libPackage, appPackage));
                        }
                    }
                }
            }
        }
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(new File(args[0])));
    }

    static boolean removed(Element e) {
        // Any other tools:node value gets no special handling; the element is merged as usual.
        return "remove".equals(e.getAttributeNS(TOOLS, "node"));
    }

    static Element copy(Document to, Element e, String libPackage, String appPackage) {
        // importNode makes a deep copy owned by the app document, which appendChild and
        // insertBefore need, since a node from another document cannot be inserted.
        Element c = (Element) to.importNode(e, true);
        fix(c, libPackage, appPackage);
        return c;
    }

    static void fix(Element e, String libPackage, String appPackage) {
        NamedNodeMap attrs = e.getAttributes();
        // Attributes are removed after the loop, because removing during it would shift the
        // indexes and skip the next attribute.
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) {
                drop.add(a);
                continue;
            }
            // For example, "${applicationId}.files" in app package a.b becomes "a.b.files".
            String v = a.getValue().replace("${applicationId}", appPackage);
            if (ANDROID.equals(a.getNamespaceURI()) && "name".equals(a.getLocalName()) && v.startsWith(".")
                    && !e.getTagName().equals("meta-data")) {
                // ".SyncService" in library package x.y becomes "x.y.SyncService"; meta-data names
                // are keys, not classes, so they keep their leading dot.
                v = libPackage + v;
            }
            a.setValue(v);
        }
        for (Attr a : drop) e.removeAttributeNode(a);
        for (Element c : children(e)) fix(c, libPackage, appPackage);
    }

    static Element find(Element parent, Element like) {
        // A missing android:name reads as an empty string, so two unnamed elements with the same
        // tag count as a match.
        String name = like.getAttributeNS(ANDROID, "name");
        for (Element c : children(parent)) {
            if (c.getTagName().equals(like.getTagName()) && c.getAttributeNS(ANDROID, "name").equals(name)) return c;
        }
        return null;
    }

    static Element first(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element parent) {
        // Only element nodes are collected, skipping text and comments, into a new list that does
        // not change when the parent gains children during a loop.
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }
}
