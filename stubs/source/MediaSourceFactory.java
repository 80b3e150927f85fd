// Stand-in for Media3's DefaultMediaSourceFactory's private extractors-factory state: its
// subtitle parser factory.
package source;

public final class MediaSourceFactory {
    public Object subtitleParserFactory;
}
