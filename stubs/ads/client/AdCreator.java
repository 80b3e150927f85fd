// Stand-in for Google Mobile Ads' internal ad manager creator base (not served): a creator makes
// its ad manager through the remote service, the local factory, or as a placeholder.
package ads.client;

public abstract class AdCreator {
    public abstract Object createPlaceholder();

    public abstract Object createFromService(AdServiceProxy adServiceProxy);

    public abstract Object createFromFactory();
}
