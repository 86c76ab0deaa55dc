/*
 * Drives the quiz screens under Robolectric and checks the launcher, each question's texts and
 * stored scores, navigation, the quit dialogs, the pause step and the final score message. Every
 * screen leaves through System.exit, so a security manager set up before each test turns that call
 * into an ExitCalled exception, which the tests expect wherever a screen leaves. The intent
 * started just before the exit is still recorded and is read back from the activity's shadow. In
 * SCREENS the answer count of a row picks its LAYOUTS entry, and the row index gives the key, so
 * row 0 maps to iq01.
 */
package telsanix.vicp.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/** Thrown instead of ending the test JVM when the app calls System.exit. */
	static class ExitCalled extends SecurityException {
	}

	/** Each question screen: class, previous, next (null on the score screen), answer scores. */
	static final Object[][] SCREENS = {
		{Iq01.class, MainActivity.class, Iq02.class, new int[] {4, 3, 2, 1}},
		{Iq02.class, Iq01.class, Iq03.class, new int[] {2, 4, 3, 1}},
		{Iq03.class, Iq02.class, Iq04.class, new int[] {3, 1, 4, 2}},
		{Iq04.class, Iq03.class, Iq05.class, new int[] {3, 3, 1}},
		{Iq05.class, Iq04.class, Iq06.class, new int[] {2, 1, 3}},
		{Iq06.class, Iq05.class, Iq07.class, new int[] {3, 4, 1, 2}},
		{Iq07.class, Iq06.class, Iq08.class, new int[] {4, 3, 1}},
		{Iq08.class, Iq07.class, Iq09.class, new int[] {2, 3, 1}},
		{Iq09.class, Iq08.class, Iq10.class, new int[] {2, 4, 1, 3}},
		{Iq10.class, Iq09.class, Iq11.class, new int[] {1, 4, 3, 4, 2}},
		{Iq11.class, Iq10.class, Iq12.class, new int[] {1, 3, 2, 4}},
		{Iq12.class, Iq11.class, null, new int[] {3, 2, 1}},
	};

	/** View ids of the three-, four- and five-answer layouts: question, answers, up, menu, next. */
	static final int[][] LAYOUTS = {
		{R.id.btv, R.id.bRadioGroup01, R.id.bup, R.id.bmenu, R.id.bnext},
		{R.id.tv, R.id.RadioGroup01, R.id.up, R.id.menu, R.id.next},
		{R.id.etv, R.id.eRadioGroup01, R.id.eup, R.id.emenu, R.id.enext},
	};

	/**
	 * The same private "save" preferences the screens write; the tests read scores back from it
	 * after each action.
	 */
	SharedPreferences save;

	@Before
	public void guardExit() {
		save = RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
		// ExitCalled is a SecurityException, so throwing it from this check refuses the exit. Only
		// permissions whose names start with exitVM are refused; all others pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
				if (perm.getName().startsWith("exitVM")) {
					throw new ExitCalled();
				}
			}
		});
	}

	@After
	public void allowExit() {
		// Removing the manager after each test lets later code, and the test JVM itself, exit
		// normally.
		System.setSecurityManager(null);
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup() runs create, start and resume, so the default check in onCreate has already
		// stored answer 1's score when this returns.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void assertExits(Runnable action) {
		assertThrows(ExitCalled.class, action::run);
	}

	static Class<?> started(Activity from) {
		// getNextStartedActivity removes the intent it returns, so repeated calls read a screen's
		// starts one after another.
		return classOf(shadowOf(from).getNextStartedActivity());
	}

	static Class<?> classOf(Intent intent) {
		try {
			// The component's class name identifies the target screen; a name that can't be loaded
			// fails the test as an assertion.
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void launcherOpensMainScreenAndResetsAllScores() {
		for (int n = 1; n <= 12; n++) {
			// Seeds a nonzero value under every key so that a reset shows. The -1 default below
			// tells a stored 0 apart from a missing key.
			save.edit().putInt(String.format("iq%02d", n), 3).commit();
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("telsanix.vicp.net2");
		assertEquals(MainActivity.class, classOf(launch));
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals("开始测试", ((TextView) main.findViewById(R.id.start)).getText().toString());
		for (int n = 1; n <= 12; n++) {
			assertEquals(0, save.getInt(String.format("iq%02d", n), -1));
		}
	}

	@Test
	public void mainScreenExitEndsAndStartOpensQuestionOne() {
		MainActivity main = open(MainActivity.class);
		// Exit ends the process without starting any screen, while start records question 1 before
		// it exits.
		assertExits(() -> main.findViewById(R.id.exit).performClick());
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		assertExits(() -> main.findViewById(R.id.start).performClick());
		assertEquals(Iq01.class, started(main));
	}

	@Test
	public void everyQuestionShowsItsAnswersStoresScoresAndLinksNeighbours() {
		for (int q = 0; q < SCREENS.length; q++) {
			Class<? extends Activity> screen = (Class<? extends Activity>) SCREENS[q][0];
			int[] scores = (int[]) SCREENS[q][3];
			String key = String.format("iq%02d", q + 1);
			// Three answers pick LAYOUTS[0], four pick [1] and five pick [2]; Iq10's five scores
			// use the e-prefixed ids.
			int[] ids = LAYOUTS[scores.length - 3];
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Activity activity = controller.get();
			String label = screen.getSimpleName();

			TextView question = activity.findViewById(ids[0]);
			assertTrue(label, question.getText().toString().startsWith((q + 1) + "、"));
			RadioGroup group = activity.findViewById(ids[1]);
			assertEquals(label, scores.length, group.getChildCount());
			// Before any click the key already holds the first score, written by the default check
			// during setup.
			assertEquals(label, scores[0], save.getInt(key, 0));
			for (int a = 0; a < scores.length; a++) {
				RadioButton answer = (RadioButton) group.getChildAt(a);
				assertFalse(label, answer.getText().toString().isEmpty());
				// performClick checks the button, and the group listener fires. Answers are walked
				// in order, so every click is a real change and writes.
				answer.performClick();
				assertEquals(label + " answer " + (a + 1), scores[a], save.getInt(key, 0));
			}

			// The back key must raise the quit dialog with its message. It is dismissed untouched,
			// so the screen is still there for the button checks.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(label, latestDialog().isShowing());
			assertEquals(label, "正在测试中，确认要退出吗？", message(latestDialog()));
			latestDialog().dismiss();

			// The up click throws ExitCalled out of performClick after startActivity, so the
			// recorded intent names the previous screen. The score screen has no next row, and its
			// next check is skipped.
			assertExits(() -> activity.findViewById(ids[2]).performClick());
			assertEquals(label, SCREENS[q][1], started(activity));
			if (SCREENS[q][2] != null) {
				assertExits(() -> activity.findViewById(ids[4]).performClick());
				assertEquals(label, SCREENS[q][2], started(activity));
			}

			// Pausing runs the framework's pause step, not its stop step.
			List<String> steps = new ArrayList<>();
			// A proxy logs the name of every lifecycle callback. It is registered after the
			// clicks, so only the steps run by pause() are logged.
			activity.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
					getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
					(proxy, method, args) -> {
						steps.add(method.getName());
						return null;
					}));
			controller.pause();
			assertTrue(label + " " + steps, steps.contains("onActivityPaused"));
			assertFalse(label + " " + steps, steps.contains("onActivityStopped"));
		}
	}

	@Test
	public void menuAndBackAskBeforeQuitting() {
		Iq01 screen = open(Iq01.class);
		Runnable[] asks = {
			() -> screen.findViewById(R.id.menu).performClick(),
			() -> screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)),
		};
		for (Runnable ask : asks) {
			ask.run();
			AlertDialog dialog = latestDialog();
			assertEquals("提示", shadowOf(dialog).getTitle().toString());
			assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			// The neutral click only posts the dismissal; idling the main looper runs it before
			// isShowing is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());

			ask.run();
			AlertDialog again = latestDialog();
			assertEquals("确定", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The positive button's listener also runs from the looper, so the exit shows up
			// during idle, not during performClick.
			assertExits(() -> shadowOf(Looper.getMainLooper()).idle());
		}
	}

	@Test
	public void scoreShowsTotalAndBandOnEachSideOfTheEdges() {
		String[][] cases = {
			{"14", "无知"}, {"15", "一般性迟钝"}, {"41", "极端聪明"}, {"42", "狗类中的天才"},
		};
		for (String[] c : cases) {
			// Opening question 12 stores 3 for its checked first answer.
			save.edit().putInt("iq01", Integer.parseInt(c[0]) - 3).commit();
			Iq12 last = open(Iq12.class);
			// On Iq12's three-answer layout the next button is the score button; its click must
			// show the total without an exit.
			TextView score = last.findViewById(R.id.bnext);
			assertEquals("得　分", score.getText().toString());
			score.performClick();
			assertEquals("您狗狗的得分为" + c[0] + "，智力为：" + c[1], message(latestDialog()));
		}
	}

	@Test
	public void walkFromStartThroughAllQuestionsEndsInTheScore() {
		Activity screen = open(MainActivity.class);
		int button = R.id.start;
		int total = 0;
		for (Object[] row : SCREENS) {
			Activity from = screen;
			// Effectively final copies for the lambda, since screen and button change each round.
			int pressed = button;
			assertExits(() -> from.findViewById(pressed).performClick());
			Intent intent = shadowOf(from).getNextStartedActivity();
			assertEquals(row[0], classOf(intent));
			// The intercepted exit leaves the next screen unbuilt, so it is built here from the
			// recorded intent.
			screen = Robolectric.buildActivity((Class<? extends Activity>) row[0], intent).setup().get();
			int[] scores = (int[]) row[3];
			int[] ids = LAYOUTS[scores.length - 3];
			// Pick the last answer on every screen.
			RadioGroup group = screen.findViewById(ids[1]);
			// The last answers add up to 1+1+2+1+3+2+1+1+3+2+4+1 = 22, which is checked below.
			group.getChildAt(scores.length - 1).performClick();
			total += scores[scores.length - 1];
			button = ids[4];
		}
		// button now holds Iq12's bnext, the score button, which shows the message dialog and does
		// not exit.
		screen.findViewById(button).performClick();
		assertEquals(22, total);
		assertEquals("您狗狗的得分为22，智力为：偶尔聪明一下", message(latestDialog()));
	}
}
