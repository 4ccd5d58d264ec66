package com.lanmemex.power_lms;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest extends AppTestBase {
    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + t + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void explore() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.tv_order));
        Activity orders = next(home);
        for (int i = 0; i < 10; i++) idle();
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            System.out.println("DUMP frag " + f + " visible=" + f.isVisible() + " hint=" + f.getUserVisibleHint());
            if (f.getView() != null) {
                RecyclerView irc = f.getView().findViewById(R.id.irc);
                irc.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
                irc.layout(0, 0, 1000, 3000);
                dump(f.getView(), "");
            }
        }
        System.out.println("DUMP toast " + latestToast());
    }
}
