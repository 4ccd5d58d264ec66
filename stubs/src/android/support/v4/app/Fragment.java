// Stand-in for the support library's android.support.v4.app.Fragment. Glide 3.7.0 (served) names it in
// overloads; the app uses AndroidX, so an empty class is all that is needed.
package android.support.v4.app;

public class Fragment {
}
