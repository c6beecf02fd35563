/*
 * Robolectric tests start the chat screen from the package's launcher intent and drive it through
 * clicks and key events. Each test checks the preset question strip, the bubbles appended to the
 * chat list, the sounds played, the intent for the call screen, closing, and the banner's
 * lifetime. Every MediaPlayer created during a test is recorded in creation order, so the helpers
 * can check the newest one. All media report a one-second duration, which the release check
 * depends on.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ralnelor.alphabetlore_lettres.R;
import com.ralnelor.alphabetlore_lettres.voicecallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Filled by the create listener set in launch(); the last entry is the most recently created
     * player.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
    private Intent launch;
    /**
     * Kept so a test can drive the chat screen through pause, stop and destroy.
     */
    private ActivityController<MessageActivity> controller;
    private MessageActivity activity;

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    @Before
    public void launch() {
        // Every source gets a 1000 ms duration and no preparation delay, so a started sound
        // completes after one second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralnelor.alphabetlore_lettres");
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views are laid out.
        controller = Robolectric.buildActivity(MessageActivity.class, launch).setup();
        activity = controller.get();
        // Runs work posted during setup, such as the RecyclerView's first layout.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launcherOpensChatScreenWithPresetQuestions() {
        assertEquals(MessageActivity.class.getName(), launch.getComponent().getClassName());
        RecyclerView strip = activity.findViewById(R.id.availableMessage);
        // The strip holds ten preset questions, scrolled sideways.
        assertEquals(10, strip.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) strip.getLayoutManager()).getOrientation());
        assertEquals("Hi.. ! ", card(0).messageText.getText().toString());
        // Before anything is sent, the chat list has no adapter at all.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.messageList)).getAdapter());
    }

    @Test
    public void tapOnQuestionSendsItAndItsReply() {
        card(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(bubble(0) instanceof SentMessageViewHolder);
        assertEquals(Data.getMessages().get(1), text(bubble(0)));
        assertTrue(bubble(1) instanceof RcvdMessageViewHolder);
        // The reply keeps its leading and trailing spaces.
        assertEquals(" I am very Good ", text(bubble(1)));
        assertReleasedWhenDone(assertPlaying(R.raw.messenger));
    }

    @Test
    public void historyKeepsEachQuestionWithItsReplyInOrderAndShowsTheNewest() {
        // Repeated indices check that a question asked again is appended again rather than merged.
        int[] taps = {2, 0, 1, 2, 0, 1, 2};
        for (int i : taps) {
            card(i).itemView.performClick();
        }
        ShadowLooper.idleMainLooper();
        RecyclerView chat = activity.findViewById(R.id.messageList);
        // Seven taps give 14 bubbles, so a list scrolled to the newest ends at position 13. This
        // is read before bubble() scrolls the list itself.
        assertEquals(2 * taps.length - 1, ((LinearLayoutManager) chat.getLayoutManager()).findLastVisibleItemPosition());
        for (int k = 0; k < taps.length; k++) {
            // Question k sits at position 2k and its reply at 2k+1; for example, the fourth tap
            // (index 2) fills positions 6 and 7.
            assertEquals(Data.getMessages().get(taps[k]), text(bubble(2 * k)));
            assertEquals(Data.getResponseOf(taps[k]), text(bubble(2 * k + 1)));
        }
    }

    @Test
    public void emptyQuestionSetsNoTextOnItsCard() {
        AvailableMessageAdapter adapter = new AvailableMessageAdapter(activity, new ArrayList<>(Arrays.asList("", "Hi")));
        // Uses the activity's static availableMessages view as the parent for inflation.
        AvailableMessageViewHolder holder = adapter.onCreateViewHolder(MessageActivity.availableMessages, 0);
        adapter.onBindViewHolder(holder, 1);
        // The same holder is rebound from "Hi" to the empty question, so the card keeps its old
        // text instead of being cleared.
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Hi", holder.messageText.getText().toString());
    }

    @Test
    public void voiceCallOpensCallScreen() {
        call(R.id.VoiceCall);
    }

    @Test
    public void videoCallOpensCallScreen() {
        call(R.id.VideoCall);
    }

    @Test
    public void callScreenShowsCallerAndPlaysVoiceUntilClosed() {
        ActivityController<voicecallActivity> screen =
                Robolectric.buildActivity(voicecallActivity.class, call(R.id.VoiceCall)).setup();
        assertEquals("Santa Claus", ((TextView) screen.get().findViewById(R.id.name_char)).getText().toString());
        ImageView image = screen.get().findViewById(R.id.image_char);
        assertEquals(R.drawable.santa_background, shadowOf(image.getDrawable()).getCreatedFromResId());
        ShadowMediaPlayer voice = assertPlaying(R.raw.conversion);
        screen.pause().stop().destroy();
        // END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, voice.getState());
    }

    @Test
    public void backArrowAndBackKeyCloseChat() {
        activity.findViewById(R.id.backArrowChat).performClick();
        assertTrue(activity.isFinishing());
        // A fresh chat screen is needed because the first one is already finishing.
        MessageActivity other = Robolectric.buildActivity(MessageActivity.class).setup().get();
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void bannerStaysInItsContainerUntilChatIsDestroyed() {
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
        controller.pause().stop().destroy();
        // The empty container shows that destroying the chat screen detached the banner.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void tapOnChatListPlaysSound() {
        // Clicks the chat list itself, not a bubble.
        activity.findViewById(R.id.messageList).performClick();
        assertReleasedWhenDone(assertPlaying(R.raw.messenger));
    }

    /**
     * Clicks a call button and checks the intent that starts the call screen and that the chat
     * screen finishes. It returns the intent so the caller can start that screen with it.
     */
    private Intent call(int button) {
        activity.findViewById(button).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(voicecallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(R.drawable.santa_background, call.getIntExtra("image_char", 0));
        assertEquals("Santa Claus", call.getStringExtra("name_char"));
        assertEquals(R.raw.conversion, call.getIntExtra("voice_char", 0));
        assertTrue(activity.isFinishing());
        return call;
    }

    private ShadowMediaPlayer assertPlaying(int sound) {
        // Takes the newest recorded player, so the sound under test must be the last one created.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(sound, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        return player;
    }

    private static void assertReleasedWhenDone(ShadowMediaPlayer player) {
        // Advances the looper by exactly the duration set in launch(), letting playback complete
        // and its release run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    private AvailableMessageViewHolder card(int position) {
        RecyclerView strip = activity.findViewById(R.id.availableMessage);
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so the
        // list is scrolled and idled first.
        strip.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (AvailableMessageViewHolder) strip.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView.ViewHolder bubble(int position) {
        RecyclerView chat = activity.findViewById(R.id.messageList);
        chat.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return chat.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder bubble) {
        // Sent and received bubbles both put their text in a view with this id.
        return ((TextView) bubble.itemView.findViewById(R.id.textview_message)).getText().toString();
    }
}
