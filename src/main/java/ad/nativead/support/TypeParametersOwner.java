/*
 * Extends ClassifierOwner with access to a list of type parameter references.
 */
package ad.nativead.support;

import java.util.List;

public interface TypeParametersOwner extends ClassifierOwner {
    public List<TypeParameterRef> getTypeParameters();
}
