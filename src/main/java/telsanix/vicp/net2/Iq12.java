/*
 * Shows the final question, 12, saves its score under iq12, and totals the scores of all twelve
 * questions into a rated result. As on the other screens, onCreate binds the views, sets the
 * texts, wires the buttons and the listener, and then checks the first option to record a default.
 * Here the next button is relabelled and calls score() instead of moving on. score() reads iq01 to
 * iq12 from the shared "save" preferences, sums them, picks a rating band and shows it in a
 * dialog. The previous button opens Iq11 and ends the process, and the menu button and back key
 * confirm before exiting.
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

public class Iq12 extends Activity {
	
	RadioGroup m_RadioGroup;
	RadioButton m_Radio1,m_Radio2,m_Radio3;
	TextView m_TextView;
	
	Button up,menu,next;
	
	SharedPreferences save = null;
	Editor editor = null;
	Context con;

	/**
	 * These hold the last computed total and the twelve per-question scores. score() overwrites
	 * all of them on every call, so they carry nothing from one click to the next.
	 */
	int total,i01,i02,i03,i04,i05,i06,i07,i08,i09,i10,i11,i12;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iqb);
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
		
		save =  getSharedPreferences("save", Context.MODE_PRIVATE);
		editor = save.edit();
		
		con = this;
		
		up = (Button) findViewById(R.id.bup);
		menu = (Button) findViewById(R.id.bmenu);
		next = (Button) findViewById(R.id.bnext);
		// The next button is relabelled as the score button, because this screen has no following
		// question.
		next.setText("得　分");
		m_TextView=(TextView)findViewById(R.id.btv);
		m_RadioGroup = (RadioGroup) findViewById(R.id.bRadioGroup01);	
		m_Radio1 = (RadioButton) findViewById(R.id.bRadioButton1);
		m_Radio2 = (RadioButton) findViewById(R.id.bRadioButton2);
		m_Radio3 = (RadioButton) findViewById(R.id.bRadioButton3);

		
		m_TextView.setText("12、换了新的环境，你的狗会表现如何？");		
		m_Radio1.setText("非常好奇，仔细查看每一个角落甚至缝隙。");
		m_Radio2.setText("表现出适度好奇。");
		m_Radio3.setText("只关心饭食吃什么？");
		
		up();	
		menu();
		next();
		group();		
		// This runs after group(), so the listener commits iq12 = 3 for the preselected first
		// option before score() can run.
		m_Radio1.setChecked(true);
	}
	
	//记下得分
	private void group()
	{
		// The options store 3, 2 and 1 in display order, so the first answer is worth the most.
		// Each choice is committed at once, and score() reads it back from the preferences rather
		// than from the radio group.
		m_RadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			public  void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if(checkedId == m_Radio1.getId())
				{
					editor.putInt("iq12", 3);
					editor.commit();
				}
				if(checkedId == m_Radio2.getId())
				{
					editor.putInt("iq12", 2);
					editor.commit();
				}
				if(checkedId == m_Radio3.getId())
				{
					editor.putInt("iq12", 1);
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
				Intent intent=new Intent(Iq12.this,Iq11.class);
				startActivity(intent);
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
	
	//显示得分
	private void next()
	{
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Unlike the other screens, this stays on the activity and does not exit, so the
				// result can be worked out again after an answer changes.
				score();
			}
		});
	}
	
	//按键监听
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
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
	
	//计算得分
	private void score()
	{
		
		//获取各题的得分
		i01 = save.getInt("iq01", 0);
		i02 = save.getInt("iq02", 0);
		i03 = save.getInt("iq03", 0);
		i04 = save.getInt("iq04", 0);
		i05 = save.getInt("iq05", 0);
		i06 = save.getInt("iq06", 0);
		i07 = save.getInt("iq07", 0);
		i08 = save.getInt("iq08", 0);
		i09 = save.getInt("iq09", 0);
		i10 = save.getInt("iq10", 0);
		i11 = save.getInt("iq11", 0);
		i12 = save.getInt("iq12", 0);		
		// Missing keys read as 0, so a question whose screen was never opened adds nothing to the
		// total. For example, if only this screen's default 3, iq10's default 1 and iq08's default
		// 2 were stored, the total is 6, which falls in the lowest band.
		total = i01+i02+i03+i04+i05+i06+i07+i08+i09+i10+i11+i12;		
		
		String scoreMessage = null;
			// The bands are contiguous and together cover every int: up to 14, 15–18, 19–23,
			// 24–27, 28–31, 32–37, 38–41, and 42 and above. Exactly one band matches,
			// so scoreMessage is never null when shown. For example, a total of 36 lands in 32–37.
			// If one bound moves, its neighbour must move too, or a gap or overlap appears.
			if(total<=14)
			{
				scoreMessage = "您狗狗的得分为" + total + "，智力为：无知";
			}
			if(total>=15&&total<=18)
			{
				scoreMessage = "您狗狗的得分为" + total + "，智力为：一般性迟钝";
			}
			if(total>=19&&total<=23)
			{
				scoreMessage = "您狗狗的得分为" + total + "，智力为：偶尔聪明一下";
			}
			if(total>=24&&total<=27)
			{
				scoreMessage = "您狗狗的得分为" + total + "，智力为：正常";
			}
			if(total>=28&&total<=31)
			{
				scoreMessage = "您狗狗的得分为" + total + "，智力为：比普通狗略聪明";
			}
			if(total>=32&&total<=37){
				scoreMessage = "您狗狗的得分为" + total + "，智力为：很聪明";
			}
			if(total>=38&&total<=41){
				scoreMessage = "您狗狗的得分为" + total + "，智力为：极端聪明";
			}
			if(total>=42){
				scoreMessage = "您狗狗的得分为" + total + "，智力为：狗类中的天才";
			}
			// The result dialog's confirm handler is empty, so it only closes the dialog and
			// leaves the user on this screen.
			AlertDialog.Builder builder=new AlertDialog.Builder(con);
			builder.setTitle("得分");
			builder.setMessage(scoreMessage);
			builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.create().show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		KuguoAdsManager.getInstance().recycle(this);
		// The process ends once ads are released. The committed scores stay in the preferences
		// file for later launches.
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
		// This pairs with the show call in onResume, releasing ads whenever the screen is paused.
		KuguoAdsManager.getInstance().recycle(this);
	}
}
