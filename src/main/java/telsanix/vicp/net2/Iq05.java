/*
 * Shows question 5 of the quiz and stores the score of the chosen answer under the key "iq05" in
 * the private preferences file "save". onCreate sets the question and the answers on layout iqb,
 * wires the previous, menu and next buttons, then registers the radio listener before it checks
 * the first answer. A score is committed on every change of selection. Previous opens Iq04 and
 * next opens Iq06, each followed by ending the process. Back and the menu button both ask before
 * exiting.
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

public class Iq05 extends Activity {
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1;
	RadioButton m_Radio2;
	RadioButton m_Radio3;
	TextView m_TextView;
	Button menu,next,up;
	Context con;
	SharedPreferences save = null;
	/**
	 * The single editor opened in onCreate, shared by all three branches of the listener.
	 */
	SharedPreferences.Editor editor = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		
		
		// The question number is part of the text; the code does not track a position in the quiz.
		m_TextView.setText("5、如果你的狗离门很近，听见外面有异样的响动时，它的第一反应可能是：");
		m_Radio1.setText("大声吠叫并试图跑出去。");
		m_Radio2.setText("不理睬。");
		m_Radio3.setText("保持警觉，一声不响地监听。");
		
		up();
		menu();
		next();
		// Registered before the default check below, so choosing the first answer there can store
		// 2 under iq05 without a click from the user.
		group();
		//设置默认的选项
		m_Radio1.setChecked(true);
	}

	private void group() {
		m_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup arg0, int id) {
				// Scores: barking and running out gives 2, ignoring the noise gives 1, and staying
				// alert gives 3.
				if (id == m_Radio1.getId())
				{
					editor.putInt("iq05", 2);
					// commit is synchronous, so the score is on disk before the user can leave.
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio2.getId())
				{
					editor.putInt("iq05", 1);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio3.getId())
				{
					editor.putInt("iq05", 3);
					editor.commit();//提交刷新数据
				}
			}
		});
	}
	private void up() {
		up.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(Iq05.this, Iq04.class);
				startActivity(intent);
				// Ends the process once Iq04 has been asked to start.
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
								// Confirming ends the process.
								System.exit(0);
							}
						});
				dialog.setNeutralButton("取消",
						new DialogInterface.OnClickListener() {
							// Cancel does nothing; the dialog just closes.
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
				Intent intent = new Intent(Iq05.this, Iq06.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the back key opens the exit dialog; other keys pass through untouched.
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
		// False is returned for every key.
		return false;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// 移除浮标或者插屏广告
		KuguoAdsManager.getInstance().recycle(this);
		// The ad resources are released first, then the process is ended.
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
		// The sprite recycled here is shown again in onResume.
		super.onPause();
		// 回收广告
		KuguoAdsManager.getInstance().recycle(this);
	}
}
