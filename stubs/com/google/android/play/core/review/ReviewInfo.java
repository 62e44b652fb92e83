// Stand-in for Play Core's review info (a Play Store service): the token of one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
