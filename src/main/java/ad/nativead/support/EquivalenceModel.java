package ad.nativead.support;

// A model that compares itself with another (Glide's Model), used by CommonUtils.equalsWithCustom.
public interface EquivalenceModel extends com.bumptech.glide.load.model.Model {
}
