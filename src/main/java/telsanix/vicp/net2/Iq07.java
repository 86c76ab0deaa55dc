/*
 * Shows question 7 of the quiz and writes the score of the chosen answer under the key "iq07" in
 * the private preferences file "save". onCreate sets the question and the three answers on layout
 * iqb, hooks up the previous, menu and next buttons, and registers the radio listener before it
 * checks the first answer by default. Each change of selection commits its score straight away.
 * Previous opens Iq06 and next opens Iq08, each followed by ending the process. The ad sprite is
 * shown in onResume and recycled in onPause.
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

public class Iq07 extends Activity {
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1;
	RadioButton m_Radio2;
	RadioButton m_Radio3;
	TextView m_TextView;
	Button menu,next,up;
	Context con;
	SharedPreferences save = null;
	/**
	 * One editor, created in onCreate, serves every commit made by the radio listener.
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
		
		
		// Only these four texts change between question screens that share layout iqb.
		m_TextView.setText("7、当你用皮带牵着你的狗来到马路边时，它会怎么做？");
		m_Radio1.setText("在路边停下来，观察一下过去是否安全。");
		m_Radio2.setText("靠你决定什么时候过去。");
		m_Radio3.setText("只顾往前走，迫使你把它拉住。");
		
		up();
		menu();
		next();
		// Because the listener exists before the default check below, that check can already store
		// 4 under iq07 if it changes the selection.
		group();
		//设置默认的选项
		m_Radio1.setChecked(true);
	}

	private void group() {
		m_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup arg0, int id) {
				// Scores: stopping at the kerb gives 4, waiting for the owner gives 3, and pulling
				// ahead gives 1. This is the only screen shown here with a top score of 4.
				if (id == m_Radio1.getId())
				{
					editor.putInt("iq07", 4);
					// A synchronous write, so the value is stored before any exit path runs.
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio2.getId())
				{
					editor.putInt("iq07", 3);
					editor.commit();//提交刷新数据
				}
				if (id == m_Radio3.getId())
				{
					editor.putInt("iq07", 1);
					editor.commit();//提交刷新数据
				}
			}
		});
	}
	private void up() {
		up.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(Iq07.this, Iq06.class);
				startActivity(intent);
				// The process is ended right after Iq06 is requested.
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
								// Confirming ends the whole process.
								System.exit(0);
							}
						});
				dialog.setNeutralButton("取消",
						new DialogInterface.OnClickListener() {
							// Cancel has no action, so the user stays on question 7.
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
				Intent intent = new Intent(Iq07.this, Iq08.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens the same confirmation as the menu button.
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
		// Returns false for every key.
		return false;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// 移除浮标或者插屏广告
		KuguoAdsManager.getInstance().recycle(this);
		// The ad resources are released before the process is ended.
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
