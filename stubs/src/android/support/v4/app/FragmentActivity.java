// Stand-in for the support library's android.support.v4.app.FragmentActivity. Glide 3.7.0 (served) names it in
// overloads and instanceof checks; the app uses AndroidX, so an empty class is all that is needed.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
