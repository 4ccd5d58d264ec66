/*
 * Exercises the vehicle monitoring screens reached from a car's panel on the business main screen,
 * mostly logged in as admin. The helpers read view texts by id, walk view trees to find list rows,
 * pick cars in the company tree, tap calendar cells and picker rows, and advance the main looper
 * so lists and panes get laid out. The track playback, trip, parking and fence tests start from
 * yesterdaysTrack, which loads yesterday for one car. The expected counts and times are those of
 * the data the backend serves for that day.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.DeptActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.GJ_DianZiWeiLanActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TingCheActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TingCheDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.XingChengActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.XingChengDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.LookVideoActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.LookVideoAdapter;
import com.lanmemex.power_lms.server.ScreenRecordService;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

import net.babelstar.common.play.RealPlay;
import net.babelstar.common.play.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Vehicle monitoring from a car's vehicle panel: track playback, trips, parking, fence events, work
 * status, work track, live video and recordings, against the backend stand-in and its video platform.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest extends AppTestBase {

    private static String text(Activity screen, int id) {
        // A missing id fails with NullPointerException, and a view that is not a TextView fails
        // with ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of every view with that id below root (the rows of a list). */
    private static List<String> texts(View root, int id) {
        // Walks the tree depth-first, parent before children, so texts come in child order. Only
        // attached children are seen, which is why list checks call frame() first.
        List<String> found = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The row of a list that holds a view with that id and text. */
    private static View row(View list, int id, String text) {
        // Returns the first direct child whose subtree holds that text. Rows that are not attached
        // yet cannot match, and a miss throws AssertionError naming the text.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (texts(row, id).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Plate, speed and time in the info window of the map's car. */
    private static List<String> infoWindow(BaiduMap map) {
        // Only the first info window is read, so the map is expected to show one car at a time.
        View window = map.getAllInfoWindows().get(0).getView();
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.tv_number, R.id.tv_state, R.id.tv_time}) {
            shown.add(((TextView) window.findViewById(id)).getText().toString());
        }
        return shown;
    }

    /** Lets the next frame lay out what changed (lists filled, panes shown). */
    private static void frame() {
        // Advances the main looper's clock by 100 ms and runs the posted work and frame callbacks
        // that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Set on first use and kept for the rest of the test. JUnit creates a new instance for each
     * test, so each test gets its own day.
     */
    private Calendar yesterday;

    /** Yesterday as the test first asked for it: a test that runs over midnight keeps its day. */
    private String yesterday() {
        if (yesterday == null) {
            yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
        }
        // yyyy-MM-dd in the default zone, which matches how the screens print dates before the
        // time of day.
        return new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
    }

    /** Taps the plate on that screen, ticks the car in the company tree (DeptActivity) and confirms. */
    private static void pickCar(Activity screen, String car) {
        click(screen.findViewById(R.id.tv_device_number));
        Activity tree = next(screen);
        assertTrue(tree instanceof DeptActivity);
        ListView cars = tree.findViewById(R.id.id_tree);
        waitFor(() -> cars.getAdapter() != null);
        // Each row is built with getView and clicked when its label matches, so rows need not be
        // attached to the ListView. A label joins plate and vehicle type, such as 粤A10002(中型货车).
        for (int i = 0; i < cars.getAdapter().getCount(); i++) {
            View row = cars.getAdapter().getView(i, null, cars);
            if (texts(row, R.id.id_treenode_label).contains(car)) {
                click(row);
            }
        }
        click(tree.findViewById(R.id.tv_sure));
        // Robolectric does not pass results between activities, so the tree's result intent is
        // handed to the calling screen as the answer to its pending startActivityForResult.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(tree).getResultIntent());
    }

    /** From the launcher, admin's vehicle panel of 粤A10001, its track player, loaded with yesterday. */
    private Activity yesterdaysTrack() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10001").findViewById(R.id.tv_gj));
        Activity play = next(main);
        // Fixes yesterday before the last-day button is tapped, so every expected time later uses
        // the day the query used.
        yesterday();
        click(play.findViewById(R.id.tv_last_day));
        click(play.findViewById(R.id.tv_confirm));
        // The stop and fence counters fill in from their own requests, so waiting on both means
        // the whole day has loaded.
        waitFor(() -> text(play, R.id.tv_tcjl).length() > 0 && text(play, R.id.tv_dzwl).length() > 0);
        return play;
    }

    @Test
    public void trackPlaybackDrawsTheDayAndPlaysPausesSpeedsUpAndSeeks() throws Exception {
        Activity play = yesterdaysTrack();
        // The route's fixes of the day, the trips and stops cut from them, the fence passes.
        assertEquals("131个\n轨迹点", text(play, R.id.tv_gjd));
        assertEquals("3个\n行程", text(play, R.id.tv_xc));
        assertEquals("5个\n停车记录", text(play, R.id.tv_tcjl));
        // Three fences, passed three times in all.
        assertEquals("3个3次\n电子围栏", text(play, R.id.tv_dzwl));
        assertEquals(yesterday() + " 06:00:00", text(play, R.id.startTimeAdsTV));
        waitFor(() -> text(play, R.id.startAdsTV).equals("广州市白云区示例路2号（示例物流园附近）"));
        assertTrue(text(play, R.id.tv_times_licheng).contains("里程：30.6公里"));
        // The stops filtered again with the same minimum add up to the same stop time.
        String summary = text(play, R.id.tv_times_licheng);
        // Confirming the filter dialog with its default minimum filters the stops again. The
        // private anys2 field, read by reflection, is null once that run is over. After that the
        // summary must be unchanged.
        click(play.findViewById(R.id.tv_set));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Field filter = play.getClass().getDeclaredField("anys2");
        filter.setAccessible(true);
        waitFor(() -> filter.get(play) == null);
        assertEquals(summary, text(play, R.id.tv_times_licheng));

        SeekBar bar = play.findViewById(R.id.seekBar);
        // The bar's maximum equals the day's 131 fixes.
        assertEquals(131, bar.getMax());
        click(play.findViewById(R.id.playIV));
        // Six taps of the speed-up button end at 64, which is 1 doubled six times.
        for (int i = 0; i < 6; i++) {
            click(play.findViewById(R.id.rel_jia));
        }
        assertEquals("64", text(play, R.id.tv_beishu));
        waitFor(() -> bar.getProgress() > 10);
        click(play.findViewById(R.id.playIV));
        int paused = bar.getProgress();
        // Pause check: after real time passes and queued work runs, the progress must still be
        // what it was at the pause.
        SystemClock.sleep(200);
        idle();
        assertEquals(paused, bar.getProgress());
        // TextThumbSeekBar.txt2 is a static holding the time shown at the thumb.
        assertTrue(TextThumbSeekBar.txt2.startsWith(yesterday() + " 0"));

        // Dragging the thumb to four fifths moves the car to that fix.
        long now = SystemClock.uptimeMillis();
        // x lies four fifths of the way along the track between the paddings. A down and an up
        // there move the thumb to round(0.8 * 131) = round(104.8) = 105.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.8f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
        assertEquals(105, bar.getProgress());
        assertEquals(yesterday() + " 12:38:00", TextThumbSeekBar.txt2);

        click(play.findViewById(R.id.playIV));
        // A tag of 0 on the play button marks playback as stopped. From 105 it plays to 131, where
        // the thumb shows the last fix's time and txt holds the day's full mileage.
        waitFor(() -> Integer.valueOf(0).equals(play.findViewById(R.id.playIV).getTag()));
        assertEquals(131, bar.getProgress());
        assertEquals(yesterday() + " 17:00:00", TextThumbSeekBar.txt2);
        assertEquals("30.6公里", TextThumbSeekBar.txt);

        // Played again, then paused by a new query: the old player ends once the new day is drawn.
        click(play.findViewById(R.id.playIV));
        // The player thread is taken from the private threadTest field before a new query starts.
        // The wait then checks that this old thread ends once the new day is loaded.
        Field player = play.getClass().getDeclaredField("threadTest");
        player.setAccessible(true);
        Thread old = (Thread) player.get(play);
        click(play.findViewById(R.id.editTV));
        click(play.findViewById(R.id.tv_last_day));
        click(play.findViewById(R.id.tv_confirm));
        waitFor(() -> !old.isAlive());
    }

    @Test
    public void trackPlayerQueriesTheCarPickedInTheCompanyTree() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10001").findViewById(R.id.tv_gj));
        Activity play = next(main);
        // The tree label carries plate and type, while the plate field shows the plate alone.
        pickCar(play, "粤A10002(中型货车)");
        assertEquals("粤A10002", text(play, R.id.tv_device_number));
        click(play.findViewById(R.id.tv_last_day));
        click(play.findViewById(R.id.tv_confirm));
        waitFor(() -> text(play, R.id.tv_gjd).length() > 0);
        // The result header repeats the picked plate, and the counts are that car's own: 24 fixes
        // and 1 trip.
        assertEquals("粤A10002", text(play, R.id.detailDeviceNOTV));
        assertEquals("24个\n轨迹点", text(play, R.id.tv_gjd));
        assertEquals("1个\n行程", text(play, R.id.tv_xc));
    }

    @Test
    public void tripsByAccOrByDayOpenTheTripsOwnPlayback() {
        Activity play = yesterdaysTrack();
        click(play.findViewById(R.id.tv_xc));
        Activity trips = next(play);
        assertTrue(trips instanceof XingChengActivity);
        assertEquals("粤A10001 共3段行程", text(trips, R.id.tv_num));
        View list = trips.findViewById(R.id.recycler_view);
        // The trips are read from their start-time views, in list order.
        assertEquals(Arrays.asList(yesterday() + " 07:40:00", yesterday() + " 09:25:00", yesterday() + " 12:15:00"),
                texts(list, R.id.tv_qidian_time));

        // The right icon opens a filter popup. Its second option leaves one trip, and its first
        // brings all three back.
        click(trips.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_2));
        waitFor(() -> text(trips, R.id.tv_num).equals("粤A10001 共1段行程"));
        click(trips.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_1));
        assertEquals("粤A10001 共3段行程", text(trips, R.id.tv_num));
        // Lets the list lay out again after refiltering, so row() can see the rows.
        frame();
        click(row(list, R.id.tv_qidian_time, yesterday() + " 09:25:00"));
        Activity trip = next(trips);
        assertTrue(trip instanceof XingChengDetailsActivity);
        assertEquals("行程详情", text(trip, R.id.title_bar_title));
        waitFor(() -> text(trip, R.id.tv_gjd).length() > 0);
        // 09:25 to 09:52: the fixes of that trip only.
        assertEquals("27个\n轨迹点", text(trip, R.id.tv_gjd));
        assertEquals(yesterday() + " 09:52:00", text(trip, R.id.endTimeAdsTV));

        // Played to its end, the trip plays again from its start.
        SeekBar bar = trip.findViewById(R.id.seekBar);
        click(trip.findViewById(R.id.playIV));
        for (int i = 0; i < 6; i++) {
            click(trip.findViewById(R.id.rel_jia));
        }
        // Played to its end, the bar stands at 27, the trip's fix count. Pressing play there sets
        // the tag to 1 and restarts below 27, and playback then runs to 27 again.
        waitFor(() -> Integer.valueOf(0).equals(trip.findViewById(R.id.playIV).getTag()));
        assertEquals(27, bar.getProgress());
        click(trip.findViewById(R.id.playIV));
        assertEquals(1, trip.findViewById(R.id.playIV).getTag());
        assertTrue(bar.getProgress() < 27);
        waitFor(() -> Integer.valueOf(0).equals(trip.findViewById(R.id.playIV).getTag()));
        assertEquals(27, bar.getProgress());
    }

    @Test
    public void parkingRecordsFilterByAccAndOpenTheStopsAddress() {
        Activity play = yesterdaysTrack();
        click(play.findViewById(R.id.tv_tcjl));
        Activity stops = next(play);
        assertTrue(stops instanceof TingCheActivity);
        waitFor(() -> "粤A10001 共5次停车".equals(text(stops, R.id.tv_num)));
        click(stops.findViewById(R.id.iv_right));
        // The second option leaves 1 stop and the third leaves 4, which add up to the day's 5.
        click(latestPopup().getContentView().findViewById(R.id.tv_2));
        assertEquals("粤A10001 共1次停车", text(stops, R.id.tv_num));
        click(stops.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_3));
        assertEquals("粤A10001 共4次停车", text(stops, R.id.tv_num));
        frame();

        View list = stops.findViewById(R.id.recycler_view);
        // The last attached row is clicked. The details page is only checked for showing an
        // address.
        click(((ViewGroup) list).getChildAt(((ViewGroup) list).getChildCount() - 1));
        Activity stop = next(stops);
        assertTrue(stop instanceof TingCheDetailsActivity);
        waitFor(() -> text(stop, R.id.adsTV).length() > 0);
        // Only the nearby marker that the address format carries is checked, not the full address.
        assertTrue(text(stop, R.id.adsTV).contains("附近"));
    }

    @Test
    public void fenceEventsFilterInAndOutAndOpenThePassPlayback() {
        Activity play = yesterdaysTrack();
        click(play.findViewById(R.id.tv_dzwl));
        Activity fences = next(play);
        assertTrue(fences instanceof GJ_DianZiWeiLanActivity);
        waitFor(() -> text(fences, R.id.tv_num).length() > 0);
        assertEquals("粤A10001 共3个围栏", text(fences, R.id.tv_num));
        frame();
        View list = fences.findViewById(R.id.recycler_view);
        // With the list unfiltered, the first row is an exit from a fence.
        assertEquals("驶出围栏:示例物流园", texts(list, R.id.tv_name).get(0));

        click(fences.findViewById(R.id.iv_right));
        // The third option leaves 1 event and the second leaves 2, both of them entries into the
        // same fence.
        click(latestPopup().getContentView().findViewById(R.id.tv_3));
        assertEquals("粤A10001 共1个围栏", text(fences, R.id.tv_num));
        click(fences.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_2));
        assertEquals("粤A10001 共2个围栏", text(fences, R.id.tv_num));
        frame();
        assertEquals(Arrays.asList("驶入围栏:天河体育中心", "驶入围栏:天河体育中心"), texts(list, R.id.tv_name));

        // The pass starting at 08:30 opens the same detail player as trips, titled for fences, and
        // ends at 09:28.
        click(row(list, R.id.tv_qidian_time, yesterday() + " 08:30:00"));
        Activity pass = next(fences);
        assertTrue(pass instanceof XingChengDetailsActivity);
        assertEquals("围栏详情", text(pass, R.id.title_bar_title));
        waitFor(() -> text(pass, R.id.tv_gjd).length() > 0);
        assertEquals(yesterday() + " 09:28:00", text(pass, R.id.endTimeAdsTV));
    }

    @Test
    public void workStatusShowsTheCarsWorkOrderAndDialsItsDriver() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10001").findViewById(R.id.lin_zyzt));
        Activity work = next(main);
        waitFor(() -> text(work, R.id.txt_ddbh).length() > 0);
        assertEquals("ZY20261215001", text(work, R.id.txt_ddbh));
        assertEquals("作业中", text(work, R.id.txt_zt));
        assertEquals("粤A10001", text(work, R.id.tv_cph));
        assertEquals("张师傅", text(work, R.id.tv_sjxm));
        assertEquals("李经理", text(work, R.id.tv_sqry));
        assertEquals("调度部", text(work, R.id.tv_sqcj));
        assertEquals("场馆物资配送", text(work, R.id.tv_zynr));
        frame();
        // The progress steps of the work order, read after a frame so the rows are attached.
        assertEquals(Arrays.asList("派单", "开始作业"), texts(work.findViewById(R.id.irc1), R.id.tv_jdms));

        // CALL_PHONE is granted, so tapping the driver's number starts an ACTION_DIAL intent with
        // a tel: URI and asks for no permission first.
        shadowOf(work.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(work.findViewById(R.id.tv_sjhm));
        Intent dial = shadowOf(work).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void workStatusOfACarWithoutWorkOrderSaysSo() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10005").findViewById(R.id.lin_zyzt));
        Activity work = next(main);
        // A car with no work order gets a toast, and the order number field stays empty.
        waitFor(() -> "暂无作业信息".equals(latestToast()));
        assertEquals("", text(work, R.id.txt_ddbh));
    }

    @Test
    public void workTrackDrawsTheCarsLastFixAndAnotherCarPickedInTheTree() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
        // The more button shows a grid in the panel. After a frame its cells are children, and the
        // work-track cell is found by its label.
        click(panel.findViewById(R.id.tv_gd));
        RecyclerView more = panel.findViewById(R.id.recycler_view);
        // The grid is laid out on the next frame.
        frame();
        click(row(more, R.id.txt, "作业轨迹"));
        Activity track = next(main);
        waitFor(() -> text(track, R.id.adsTV).length() > 0);
        assertEquals("粤A10001", text(track, R.id.tv_device_number));
        assertEquals("广州市天河区天河路299号（天河体育中心附近）", text(track, R.id.adsTV));
        BaiduMap map = ((MapView) track.findViewById(R.id.bmapView)).getMap();
        // The info window shows plate, speed with km/h, and fix time.
        assertEquals(Arrays.asList("粤A10001", "42.5km/h", "2026-12-15 08:30:00"), infoWindow(map));

        pickCar(track, "粤A10004(小型轿车)");
        // Waiting on the plate makes sure the other car's fix is drawn before its speed and time
        // are compared.
        waitFor(() -> infoWindow(map).get(0).equals("粤A10004"));
        assertEquals(Arrays.asList("粤A10004", "0.0km/h", "2026-12-15 08:10:00"), infoWindow(map));
        assertEquals("粤A10004", text(track, R.id.tv_device_number));
    }

    /** The players of the live-video tiles, one a channel. */
    private static List<RealPlay> players(Activity video) throws ReflectiveOperationException {
        // Reads the private wdclAdapter of LookVideoActivity by reflection. getAll supplies the
        // RealPlay players of the tiles.
        Field adapter = LookVideoActivity.class.getDeclaredField("wdclAdapter");
        adapter.setAccessible(true);
        return ((LookVideoAdapter) adapter.get(video)).getAll();
    }

    /**
     * True when every player's isViewing equals playing. An empty list also gives true, which is
     * why callers check the count first.
     */
    private static boolean allPlaying(Activity video, boolean playing) throws ReflectiveOperationException {
        for (RealPlay player : players(video)) {
            if (player.isViewing() != playing) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void liveVideoPlaysEveryChannelAfterTheVideoPlatformLogin() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10001").findViewById(R.id.tv_ksp));
        Activity video = next(main);
        // This car has four channels, and all of them must be viewing before the test goes on.
        waitFor(() -> players(video).size() == 4 && allPlaying(video, true));
        waitFor(() -> text(video, R.id.tv_location).length() > 0);
        assertEquals("行驶", text(video, R.id.tv_state));
        assertEquals("2026-12-15 08:30:00", text(video, R.id.tv_time));

        // img1 switches every player off, and a second tap switches them all back on.
        click(video.findViewById(R.id.img1));
        assertTrue(allPlaying(video, false));
        click(video.findViewById(R.id.img1));
        assertTrue(allPlaying(video, true));

        // A double tap on a tile shows it alone, in one column; another brings back two.
        RecyclerView tiles = video.findViewById(R.id.ircl);
        frame();
        // Two performClick calls on the last tile's VideoView form the double tap. idle then runs
        // any posted work before the span count is read.
        View tile = find(tiles.getChildAt(tiles.getChildCount() - 1), VideoView.class);
        tile.performClick();
        tile.performClick();
        idle();
        assertEquals(1, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
        frame();
        tile = find(tiles.getChildAt(tiles.getChildCount() - 1), VideoView.class);
        tile.performClick();
        tile.performClick();
        idle();
        assertEquals(2, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
    }

    @Test
    public void liveVideoSnapshotAndScreenRecording() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(carPanel(main, "粤A10004").findViewById(R.id.tv_ksp));
        Activity video = next(main);
        waitFor(() -> players(video).size() == 2 && allPlaying(video, true));
        // Grants storage, phone state, audio and camera permissions up front, so the snapshot and
        // the recording are not held up by permission requests.
        shadowOf(video.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        // img4 takes a snapshot: one toast reports the capture, then another reports saving to the
        // album.
        click(video.findViewById(R.id.img4));
        waitFor(() -> "抓拍成功。".equals(latestToast()));
        waitFor(() -> "成功保存相册。".equals(latestToast()));

        click(video.findViewById(R.id.img2));
        // img2 asks for screen capture consent through startActivityForResult. Answering RESULT_OK
        // shows the recording-started toast and starts ScreenRecordService.
        Intent consent = shadowOf(video).getNextStartedActivityForResult().intent;
        shadowOf(video).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertEquals("开始录屏", latestToast());
        Intent service = shadowOf(video.getApplication()).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), service.getComponent().getClassName());
    }

    /** In a picker popup's list, taps the row of that title and confirms. */
    private static void pick(String title) {
        View popup = latestPopup().getContentView();
        ListView options = popup.findViewById(R.id.recycler_view);
        // Each row is built with getView and clicked when its title matches, then tv_wc confirms
        // the choice.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View row = options.getAdapter().getView(i, null, options);
            if (texts(row, R.id.tv_title).contains(title)) {
                click(row);
            }
        }
        click(popup.findViewById(R.id.tv_wc));
    }

    /** On the recordings screen's calendar popup, taps yesterday and confirms. */
    private void pickYesterday(Activity records) {
        click(records.findViewById(R.id.tv_select_date));
        View popup = latestPopup().getContentView();
        yesterday();
        Calendar day = (Calendar) yesterday.clone();
        // If yesterday's day of month is larger than today's, yesterday is in the previous month
        // (today the 1st, yesterday the 30th), so the popup goes back one month.
        if (day.get(Calendar.DAY_OF_MONTH) > Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            click(popup.findViewById(R.id.img_before_month));
        }
        View calendar = popup.findViewById(R.id.calendarView);
        // Laid out at 700x700 so that each of the seven columns is 100 px wide.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 700);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so cells count from Sunday. If the month starts on a
        // Wednesday (4), day 10 is cell 3 + 9 = 12: column 12 % 7 = 5, row 12 / 7 = 1, tapped at x
        // = 550, y = 250. The extra 1 in the y term skips one row height above the grid.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * 100, (cell / 7 + 1.5f) * 100, 0));
        click(popup.findViewById(R.id.tv_wc));
    }

    private Activity recordings() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
        click(panel.findViewById(R.id.tv_gd));
        frame();
        // Recording playback is reached from the panel's more grid, which needs a frame before its
        // cells can be found.
        click(row(panel.findViewById(R.id.recycler_view), R.id.txt, "录像回放"));
        return next(main);
    }

    /** Searches with the form as set and waits for that many files (the first poll comes 2 s later). */
    private static List<String> search(Activity records, int files) {
        click(records.findViewById(R.id.tv_sure));
        View list = records.findViewById(R.id.irc1);
        waitFor(() -> {
            // Each check advances the main looper by 500 ms, so the poll due after 2 s runs after
            // a few checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return texts(list, R.id.tv_time).size() == files;
        });
        return texts(list, R.id.tv_time);
    }

    @Test
    public void recordingsSearchedByDateChannelAndSourcePlayOne() {
        Activity records = recordings();
        assertEquals("粤A10001", text(records, R.id.tv_title));
        pickYesterday(records);
        // The date label drops leading zeros: "-0" is removed, so month 03 and day 07 show as 3
        // and 7.
        assertEquals(yesterday().replace("-0", "-"), text(records, R.id.tv_select_date));
        click(records.findViewById(R.id.tv_td));
        pick("通道1");
        List<String> found = search(records, 2);
        assertEquals(Arrays.asList(yesterday() + "    07:40:00 - 08:41:00", yesterday() + "    09:25:00 - 09:52:00"), found);
        // Each file is labelled with its channel and its kind, regular or alarm.
        assertEquals(Arrays.asList("CH1 常规", "CH1 报警"), texts(records.findViewById(R.id.irc1), R.id.tv_other));

        // Choosing the second file names it in the player title and shows the player's bottom bar.
        click(row(records.findViewById(R.id.irc1), R.id.tv_time, found.get(1)));
        assertEquals("CH1    09:25:00 - 09:52:00", text(records, R.id.tv_title2));
        assertEquals(View.VISIBLE, records.findViewById(R.id.rel_videobuttom).getVisibility());

        // The storage server keeps only the alarm file.
        click(records.findViewById(R.id.tv_sousuo));
        click(records.findViewById(R.id.tv_wjwz));
        pick("存储服务器");
        assertEquals(Arrays.asList(yesterday() + "    09:25:00 - 09:52:00"), search(records, 1));
    }

    @Test
    public void recordingsOfOneChannelTabStepToTheNextFileOfThatChannelOnly() {
        Activity records = recordings();
        pickYesterday(records);
        // All channels: four files, of which the list has room for the first two.
        assertEquals(Arrays.asList(yesterday() + "    07:40:00 - 08:41:00", yesterday() + "    07:40:00 - 08:41:00"),
                search(records, 2));
        // The channel tab in hor_irc1 narrows the list to channel 1's files.
        click(row(records.findViewById(R.id.hor_irc1), R.id.tv_txt, "通道1"));
        frame();
        click(row(records.findViewById(R.id.irc1), R.id.tv_time, yesterday() + "    09:25:00 - 09:52:00"));
        assertEquals("CH1    09:25:00 - 09:52:00", text(records, R.id.tv_title2));
        // The last file of 通道1: next has none to play and the player keeps it.
        click(records.findViewById(R.id.img_next));
        assertEquals("CH1    09:25:00 - 09:52:00", text(records, R.id.tv_title2));
    }

    @Test
    public void videoAndRecordingsNeedAVideoDevice() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10002");
        click(panel.findViewById(R.id.tv_ksp));
        // 粤A10002 is not a video device, so live video and recordings both refuse with the same
        // toast.
        assertEquals("不是视频设备", latestToast());
        click(panel.findViewById(R.id.tv_gd));
        frame();
        click(row(panel.findViewById(R.id.recycler_view), R.id.txt, "录像回放"));
        assertEquals("不是视频设备", latestToast());
    }
}
