/*
 * Shows question 10 of the dog-intelligence quiz with five options and saves the chosen option's
 * score under iq10 in the shared "save" preferences. onCreate binds the views, sets the question
 * and option text, wires the navigation buttons and the group listener, and then checks the first
 * option to record a default. The previous button opens Iq09 and the next button opens Iq11, and
 * both then end the process. The menu button and the back key confirm before exiting. Ads are
 * shown on create and resume and released on pause and destroy.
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

public class Iq10 extends Activity {
	
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1,m_Radio2,m_Radio3,m_Radio4,m_Radio5;
	TextView m_TextView;
	
	Button up,menu,next;
	
	SharedPreferences save = null;
	Editor editor = null;
	Context con;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iqe);
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
		
		save =  getSharedPreferences("save", Context.MODE_PRIVATE);
		editor = save.edit();
		
		con = this;
		
		up = (Button) findViewById(R.id.eup);
		menu = (Button) findViewById(R.id.emenu);
		next = (Button) findViewById(R.id.enext);
		m_TextView=(TextView)findViewById(R.id.etv);
		m_RadioGroup = (RadioGroup) findViewById(R.id.eRadioGroup01);
		m_Radio1 = (RadioButton) findViewById(R.id.eRadioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.eRadioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.eRadioButton3);
		m_Radio4 = (RadioButton) findViewById(R.id.eRadioButton4);
		m_Radio5 = (RadioButton) findViewById(R.id.eRadioButton5);
		
		m_TextView.setText("10、如果你的狗想喝水而它的碗里又恰好没有了，它会：");		
		m_Radio1.setText("等着你去发现碗是空的。");
		m_Radio2.setText("用别的方法比如到卫生间或小水坑里去喝水解渴。");
		m_Radio3.setText("找到你低声哀求。");
		m_Radio4.setText("把你叫到碗边给你看碗是空的。");
		m_Radio5.setText("坐在碗边低声哀求。");
		
		up();					
		menu();
		next();
		group();
		// This is placed after group() so the listener sees the check and commits iq10 = 1. With
		// the calls swapped, no default would be written for this screen.
		m_Radio1.setChecked(true);
	}
	
	//记下得分
	private void group()
	{
		// The five options map to 1, 4, 3, 4 and 2. The second and fourth both store 4, so the
		// saved value does not record which of them was picked. For example, tapping the fifth
		// option commits 2, replacing whatever was saved before. Only one branch matches each
		// change, because the five ids differ.
		m_RadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			public  void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if(checkedId == m_Radio1.getId())
				{
					editor.putInt("iq10", 1);
					editor.commit();
				}
				if(checkedId == m_Radio2.getId())
				{
					editor.putInt("iq10", 4);
					editor.commit();
				}
				if(checkedId == m_Radio3.getId())
				{
					editor.putInt("iq10", 3);
					editor.commit();
				}
				if(checkedId == m_Radio4.getId())
				{
					editor.putInt("iq10", 4);
					editor.commit();
				}
				if(checkedId == m_Radio5.getId())
				{
					editor.putInt("iq10", 2);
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
				Intent intent=new Intent(Iq10.this,Iq09.class);
				startActivity(intent);
				// This goes back to question 9 and then ends the process right away. It relies on
				// the listener having already committed the score.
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
				Intent intent=new Intent(Iq10.this,Iq11.class);
				startActivity(intent);
				// Opens question 11 and then ends the process, as the previous button does.
				System.exit(0);
			}
		});
	}
	
	//按键监听
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		// This shows the same confirmation as the menu button: confirming exits the process, and
		// cancelling only dismisses the dialog. The method returns false for every key.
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
		// Ads are released for this activity before the process is terminated.
		KuguoAdsManager.getInstance().recycle(this);
		System.exit(0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This pairs with the recycle call in onPause, so the ad view is shown again each time the
		// screen returns to the foreground.
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		KuguoAdsManager.getInstance().recycle(this);
	}	
}
