/*
 * Shows question 8 of a dog-intelligence quiz as three radio options and saves the chosen option's
 * score under iq08 in the "save" preferences. onCreate binds the views, sets the question and
 * option text, wires the buttons and the group listener, and then checks the first option so that
 * a default score is saved. The previous and next buttons open Iq07 or Iq09 and then end the
 * process. The menu button and the back key ask for confirmation before exiting. Ads are shown on
 * create and resume and released on pause and destroy.
 */
package telsanix.vicp.net2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.kuguo.ad.KuguoAdsManager;

public class Iq08 extends Activity {
	
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1,m_Radio2,m_Radio3;
	TextView m_TextView;
	
	Button up,menu,next;
	
	SharedPreferences save = null;
	Editor editor = null;
	Context con;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iqb);
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
		
		// The quiz screens here write their scores into this same "save" file under iq-numbered
		// keys, and Iq12 sums iq01 to iq12. The editor taken here is reused for every commit.
		save =  getSharedPreferences("save", Context.MODE_PRIVATE);
		editor = save.edit();
		
		con = this;
		
		up = (Button) findViewById(R.id.bup);
		menu = (Button) findViewById(R.id.bmenu);
		next = (Button) findViewById(R.id.bnext);
		m_TextView=(TextView)findViewById(R.id.btv);
		m_RadioGroup = (RadioGroup) findViewById(R.id.bRadioGroup01);	
		m_Radio1 = (RadioButton) findViewById(R.id.bRadioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.bRadioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.bRadioButton3);
		
		m_TextView.setText("8、如果你不和你的狗玩了，而它还想玩，它怎么让你知道？");		
		m_Radio1.setText("低声哀求。");
		m_Radio2.setText("试图重新和你开始。");
		m_Radio3.setText("低沉的怒吼。");
		
		up();	
		menu();
		next();
		group();		
		// This must follow group(). Checking the first option fires the listener, which commits
		// iq08 = 2, so the question has a score even if no option is tapped. If it ran before
		// group(), the stored value would stay whatever an earlier visit left, or read as 0 if
		// there was none.
		m_Radio1.setChecked(true);
	}
	
	//记下得分
	private void group()
	{
		// The options score 2, 3 and 1 in display order, so the second option is worth the most.
		// Each choice is committed at once, so it is already on disk when a navigation button ends
		// the process.
		m_RadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			public  void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if(checkedId == m_Radio1.getId())
				{
					editor.putInt("iq08", 2);
					editor.commit();
				}
				if(checkedId == m_Radio2.getId())
				{
					editor.putInt("iq08", 3);
					editor.commit();
				}
				if(checkedId == m_Radio3.getId())
				{
					editor.putInt("iq08", 1);
					editor.commit();
				}
			}
		});
	}
	
	//上一道题
	private void up()
	{
		up.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {			
				Intent intent=new Intent(Iq08.this,Iq07.class);
				startActivity(intent);
				// This runs just after starting question 7 and terminates the process. The answer
				// was already committed by the listener, so nothing needs saving here.
				System.exit(0);
			}
		});
	}
	
	//确认退出
	private void menu()
	{
		menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder=new AlertDialog.Builder(con);
				builder.setTitle("提示");
				builder.setMessage("正在测试中，确认要退出吗？");
				builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				});
				builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				builder.create().show();
			}
		});
	}
	
	//下一道题
	private void next()
	{
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				Intent intent=new Intent(Iq08.this,Iq09.class);
				startActivity(intent);
				System.exit(0);
			}
		});
	}
	
	//按键监听
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		// Only the back key opens the confirmation dialog: confirming exits the process, and the
		// neutral button just closes the dialog. The method returns false for every key, back
		// included, reporting it as not consumed.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			AlertDialog.Builder builder=new AlertDialog.Builder(con);
			builder.setTitle("提示");
			builder.setMessage("正在测试中，确认要退出吗？");
			builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
			});
			builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.create().show();
		}
		return false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ads are released before the process is terminated.
		KuguoAdsManager.getInstance().recycle(this);
		System.exit(0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// This pairs with the show call in onResume, so ads are released whenever the screen
		// leaves the foreground.
		KuguoAdsManager.getInstance().recycle(this);
	}
}
