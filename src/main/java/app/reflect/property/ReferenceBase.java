/*
 * Abstract base that implements Reflective and passes each constructor's arguments, unchanged, to
 * the matching CallableReference constructor.
 */
package app.reflect.property;

import app.types.Reflective;

public abstract class ReferenceBase extends CallableReference implements Reflective{
    public ReferenceBase() {
    }

    public ReferenceBase(Object obj) {
        super(obj);
    }

    public ReferenceBase(Object obj, Class c, String name, String signature, int flags) {
        super(obj, c, name, signature, flags);
    }

}
