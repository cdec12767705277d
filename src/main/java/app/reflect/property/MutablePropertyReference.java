package app.reflect.property;

import app.types.Adapted;
import app.types.ReferenceOwner;

/**
 * Property reference that adds set to PropertyReference; every constructor forwards to the
 * five-argument super constructor.
 */
public class MutablePropertyReference extends PropertyReference {
    /**
     * Constructs a mutable property reference with no receiver.
     * The flags are 1 unless the owner is an {@link Adapted}.
     */
    public MutablePropertyReference(ReferenceOwner ownerRef, String name, String signature) {
        // Flags are 1 unless ownerRef is an Adapted, then 0. ownerRef must be a ClassBasedOwner,
        // or the cast throws ClassCastException.
        super(ReceiverReference.NO_RECEIVER, ((ClassBasedOwner) ownerRef).getOwner(), name, signature, !(ownerRef instanceof Adapted) ? 1 : 0);
    }

    /**
     * Constructs a mutable property reference with no receiver.
     */
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        // Same as the five-argument form with ReceiverReference.NO_RECEIVER as obj.
        super(ReceiverReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * Constructs a mutable property reference with an optional receiver.
     * Pass {@link ReceiverReference#NO_RECEIVER} if there's no receiver.
     */
    public MutablePropertyReference(Object obj, Class owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }

    @Override
    public java.lang.Object get() {
        throw null;
    }

    public void set(java.lang.Object value) {
        throw null;
    }

}
