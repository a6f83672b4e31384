package ad.nativead.support;

/** A declaration that classifiers belong to; TypeParametersOwner extends it. */
public interface ClassifierOwner {
}
