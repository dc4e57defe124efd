/*
 * Lets a Firestore WriteBatch update one document with the map held in a shared Ref.ObjectRef. The
 * holder is read inside apply rather than in the constructor, so the batch writes whatever map the
 * holder contains when the batch runs.
 */
package app.explore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.WriteBatch;

import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class BatchUpdateFunction implements WriteBatch.Function {
    public final Ref.ObjectRef valueHolder;
    public final DocumentReference documentRef;
    public final int kind;

    public BatchUpdateFunction(DocumentReference documentReference, Ref.ObjectRef valueHolder, int kind) {
        this.kind = kind;
        this.documentRef = documentReference;
        this.valueHolder = valueHolder;
    }
    @Override
    public final void apply(WriteBatch it) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Ref.ObjectRef locationData = this.valueHolder;
                DocumentReference delRefDB = this.documentRef;
                // The holder's element must be a Map, otherwise this cast throws
                // ClassCastException.
                it.update(delRefDB, (Map) locationData.element);
                return;
            default:
                Ref.ObjectRef locationData2 = this.valueHolder;
                DocumentReference setRefDB = this.documentRef;
                it.update(setRefDB, (Map) locationData2.element);
                return;
        }
    }
}
