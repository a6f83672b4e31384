package ad.nativead.support;

/** The name under which StateHolder updates a state; a member or package name of the type model, special when it is the model's own (such as the root's). */
public abstract class Name {
    public abstract boolean isSpecial();
}
