package r0;

import android.os.Parcel;
import android.os.Parcelable;

import i.k3_2;

public abstract class b_2 implements Parcelable {
    public static final a_2 b = new a_2();
    public static final Parcelable.Creator<b_2> CREATOR = new k3_2(3);
    public final Parcelable a;

    public b_2() {
        this.a = null;
    }

    /**
     * null is rejected. Passing b is how a caller says there is no parent state.
     */
    public b_2(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // The sentinel marks "no parent state" and is stored as null
        Parcelable parcelable2 = parcelable != b ? parcelable : null;
        this.a = parcelable2;
    }

    public b_2(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read from the parcel becomes b. So new b_2(b) stores null and writes null, and
        // after a round trip it holds b.
        parcelable = parcelable != null ? parcelable : b;
        this.a = parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.a, flags);
    }


}
