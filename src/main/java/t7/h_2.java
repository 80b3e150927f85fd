/*
 * Lets implementers write q with raw Resource types, while Glide keeps calling transcode.
 */
package t7;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Glide's ResourceTranscoder under the app's member name: q does what transcode does. */
public interface h_2 extends ResourceTranscoder<Object, Object> {
    Resource q(Resource resource, Options options);

    /**
     * The default passes Glide's call straight to q, so one method serves both names and no cast
     * is needed here.
     */
    @Override
    default Resource<Object> transcode(Resource<Object> resource, Options options) {
        return q(resource, options);
    }
}
