/*
 * Shows question 4 of a dog behaviour quiz and saves the score of the chosen answer in the private
 * preferences file "save" under the key "iq04". onCreate fills the layout's question and three
 * answers, wires the previous, menu and next buttons, then registers the radio listener before it
 * selects the first answer. Every change of selection commits its score at once, so the last
 * choice is kept however the screen is left. Previous and next open Iq03 or Iq05 and then end the
 * process; the ad sprite is shown on resume and recycled on pause.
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

public class Iq04 extends Activity {
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1;
	RadioButton m_Radio2;
	RadioButton m_Radio3;
	TextView m_TextView;
	Button menu,next,up;
	Context con;
	SharedPreferences save = null;
	/**
	 * Created once in onCreate from save and reused by the radio listener for every write.
	 */
	SharedPreferences.Editor editor = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Iq05 and Iq07 use the same layout iqb; only the texts set below differ.
		setContentView(R.layout.iqb);
		// 接受推送消息
		KuguoAdsManager.getInstance().receivePushMessage(this,true);
		// 显示悬浮广告
		KuguoAdsManager.getInstance().showKuguoSprite(this,0);
		save = this.getSharedPreferences("save", MODE_PRIVATE);
		editor = save.edit();//开启编辑模式
		con = this;
		up = (Button) findViewById(R.id.bup);
		menu = (Button) findViewById(R.id.bmenu);
		next = (Button) findViewById(R.id.bnext);
		m_TextView = (TextView) findViewById(R.id.btv);
		m_RadioGroup = (RadioGroup) findViewById(R.id.bRadioGroup01);
		m_Radio1 = (RadioButton) findViewById(R.id.bRadioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.bRadioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.bRadioButton3);
		
		
		m_TextView.setText("4、如果你在厨房里，狗听见你打开食品包装，狗会怎么做？");
		m_Radio1.setText("一听见动静就跑进厨房。");
		m_Radio2.setText("只有感到特别好奇或饿了才进来。");
		m_Radio3.setText("没有意识到你是在打开食品，除非你在它面前做这些。");
		
		up();
		menu();
		next();
		// The listener is registered before the default check below, so if that check changes the
		// selection it goes through the listener and stores 3 under iq04.
		group();
		//设置默认的选项
		m_Radio1.setChecked(true);
	}

	private void group() {
		m_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup arg0, int id) {
				// Scores: the first and second answers both give 3 and the third gives 1. The
				// radio ids differ, so at most one branch runs.
				if (id == m_Radio1.getId())
				{
					editor.putInt("iq04", 3);
					// commit writes to disk before returning, so the value survives the
					// System.exit calls used elsewhere on this screen.
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio2.getId())
				{
					editor.putInt("iq04", 3);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio3.getId())
				{
					editor.putInt("iq04", 1);
					editor.commit();//提交刷新数据
				}
			}
		});
	}
	private void up() {
		up.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(Iq04.this, Iq03.class);
				startActivity(intent);
				// The process is ended right after Iq03 is requested.
				System.exit(0);
			}
		});
	}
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
								// Confirming ends the whole process, not just this screen.
								System.exit(0);
							}
						});
				dialog.setNeutralButton("取消",
						new DialogInterface.OnClickListener() {
							// Cancel has no action, so the dialog just closes and the quiz stays
							// on this question.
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
				Intent intent = new Intent(Iq04.this, Iq05.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back shows the same exit confirmation as the menu button.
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
		// Returns false for every key, back included.
		return false;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// 移除浮标或者插屏广告
		KuguoAdsManager.getInstance().recycle(this);
		// The process is ended after the ad resources are released.
		System.exit(0);
	}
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
		// The ad sprite recycled here is shown again in onResume.
		super.onPause();
		// 回收广告
		KuguoAdsManager.getInstance().recycle(this);
	}
}
