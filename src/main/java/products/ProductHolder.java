package products;

import com.google.android.gms.ads.AdRequest;

/** The app's ad request, made from its builder. */
public final class ProductHolder extends AdRequest {
   public ProductHolder(ProductSink builder) {
      super(builder);
   }
}
