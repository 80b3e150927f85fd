package products;

import com.google.android.gms.ads.AdRequest;

/** The builder of the app's ad request. */
public final class ProductSink extends AdRequest.Builder {
}
