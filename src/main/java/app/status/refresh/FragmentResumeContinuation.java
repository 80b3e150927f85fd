/*
 * This object holds the locals of WhatsAppFragment.processSelection while it is suspended: the
 * current item, iterator, ObjectRef holder, adapter, item list and fragment. On resume it
 * re-enters that function with itself as the continuation.
 */
package app.status.refresh;

import app.adapter.StatusAdapter;
import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import java.util.ArrayList;
import java.util.Iterator;
import media.MediaItem2;
import kotlin.jvm.internal.Ref.ObjectRef;

// Continuation state for WhatsAppFragment.processSelection.
public final class FragmentResumeContinuation extends ContinuationImpl {
    /**
     * This holds the value delivered on resume, for processSelection to read.
     */
    public Object result;
    public int flags;
    public MediaItem2 item;
    public Iterator iterator;
    public ObjectRef holder;
    public StatusAdapter selectionModel;
    public ArrayList items;
    public WhatsAppFragment fragment;
    public final WhatsAppFragment ownerFragment;

    public FragmentResumeContinuation(WhatsAppFragment fragment, Continuation continuation) {
        super(continuation);
        this.ownerFragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of flags is set before processSelection is re-entered with null and false.
        // The saved state travels in this object.
        this.flags |= Integer.MIN_VALUE;
        WhatsAppFragment statusFragment = this.ownerFragment;
        return WhatsAppFragment.processSelection(statusFragment, null, false, this);
    }
}
