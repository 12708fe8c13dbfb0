package app.base;

import b.b.k.l;

public abstract class BaseActivity2 extends l {

    /**
     * Always refers to this same instance, typed as the superclass l.
     */
    public l activity = this;
}
