// Stand-in for Play In-App Review's ReviewInfo (not served): the blank token a review request
// answers with.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
