/*
 * A TypedResource that can also report whether it holds any content.
 */
package ad.nativead.support;

public interface ResourceHolder extends TypedResource {

    boolean hasContent();

    @Override
    ResourceType getType();
}
