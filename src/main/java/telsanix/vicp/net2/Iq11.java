/*
 * Shows quiz question 11, the last four-answer question, stores the chosen answer's score and
 * leads back to question 10 or on to the score screen. onCreate binds views, sets texts, attaches
 * listeners and finally checks answer 1, so the listener stores 1 on opening. Each pick is
 * committed at once, so the value is kept when a button ends the process with System.exit. The ad
 * is shown on create and resume and recycled on pause and destroy.
 */
package telsanix.vicp.net2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kuguo.ad.KuguoAdsManager;

/**
 * Question 11 screen, on the four-answer iq layout. Its score goes under "iq11" in the private
 * "save" preferences, where Iq12 sums it.
 */
public class Iq11 extends Activity {
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1;
	RadioButton m_Radio2;
	RadioButton m_Radio3;
	RadioButton m_Radio4;
	TextView m_TextView;
	Button menu,next,up;
	/**
	 * Passed to the dialog builders, because this inside the anonymous listeners is not the
	 * activity.
	 */
	Context con;
	SharedPreferences save = null;
	/**
	 * Reused for every pick on this screen; each put is committed at once and replaces the earlier
	 * value.
	 */
	SharedPreferences.Editor editor = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iq);
		// 接受推送消息
		KuguoAdsManager.getInstance().receivePushMessage(this,true);
		// 显示悬浮广告
		KuguoAdsManager.getInstance().showKuguoSprite(this,0);
		save = this.getSharedPreferences("save", MODE_PRIVATE);
		editor = save.edit();//开启编辑模式
		con = this;
		up = (Button) findViewById(R.id.up);
		menu = (Button) findViewById(R.id.menu);
		next = (Button) findViewById(R.id.next);
		m_TextView = (TextView) findViewById(R.id.tv);
		m_RadioGroup = (RadioGroup) findViewById(R.id.RadioGroup01);
		m_Radio1 = (RadioButton) findViewById(R.id.RadioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.RadioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.RadioButton3);
		m_Radio4 = (RadioButton) findViewById(R.id.RadioButton4);
		
		// The question and answer texts go onto the shared layout here; scores follow the button
		// ids only.
		m_TextView.setText("11、你在狗面前倒扣一个纸杯，下面藏着零食，它会怎么做？");
		m_Radio1.setText("对着纸杯叫几声，然后走开。");
		m_Radio2.setText("试了几次才把纸杯弄开。");
		m_Radio3.setText("围着纸杯嗅个不停，等你来帮忙。");
		m_Radio4.setText("很快用鼻子或爪子推开纸杯，吃到零食。");
		
		// group() comes before the default check, so opening the screen stores answer 1's score.
		up();
		menu();
		next();
		group();
		//设置默认的选项
		m_Radio1.setChecked(true);
	}

	/**
	 * Answers one to four score 1, 3, 2 and 4. Each pick overwrites "iq11".
	 */
	private void group() {
		m_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup arg0, int id) {
				// Example: opening writes 1, choosing answer 4 writes 4, choosing answer 2 writes
				// 3. Re-selecting the checked answer triggers no change callback and writes
				// nothing.
				if (id == m_Radio1.getId())
				{
					editor.putInt("iq11", 1);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio2.getId())
				{
					editor.putInt("iq11", 3);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio3.getId())
				{
					editor.putInt("iq11", 2);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio4.getId())
				{
					editor.putInt("iq11", 4);
					editor.commit();//提交刷新数据
				}
			}
		});
	}
	private void up() {
		up.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				// Back to question 10, with the start issued before the process ends and the score
				// already committed.
				Intent intent = new Intent(Iq11.this, Iq10.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	/**
	 * Confirming ends the process. Cancel only closes the dialog.
	 */
	private void menu() {
		menu.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(con);
				dialog.setTitle("提示");
				dialog.setMessage("正在测试中，确认要退出吗？");
				dialog.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								System.exit(0);
							}
						});
				dialog.setNeutralButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});
				dialog.create().show();
			}
		});
	}
	private void next() {
		next.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				// Leads to Iq12, the score screen, starting it before System.exit like every other
				// move.
				Intent intent = new Intent(Iq11.this, Iq12.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key shows the quit dialog. super.onKeyDown is not called, and false reports
		// every key as not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(con);
			dialog.setTitle("提示");
			dialog.setMessage("正在测试中，确认要退出吗？");
			dialog.setPositiveButton("确定",new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,int which)
						{
							System.exit(0);
						}
					}
				);
				dialog.setNeutralButton("取消",new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,int which)
						{
							
						}
					}
				);
			dialog.create().show();
		}
		return false;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// 移除浮标或者插屏广告
		KuguoAdsManager.getInstance().recycle(this);
		// Whatever destroys this screen also ends the process, right after the ad cleanup.
		System.exit(0);
	}
	/**
	 * Shows the ad again after every pause; on a fresh start onCreate has already shown it.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		// 显示悬浮广告
		KuguoAdsManager.getInstance().showKuguoSprite(this,0);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// 回收广告
		KuguoAdsManager.getInstance().recycle(this);
	}
}
