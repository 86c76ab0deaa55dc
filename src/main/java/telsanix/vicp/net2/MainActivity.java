/*
 * Start screen that zeroes the integer values iq01 to iq12 in the private "save" preferences on
 * each creation, then offers an exit button and a start button that opens Iq01. The ad sprite is
 * shown on create and resume, and released on pause and destroy.
 */
package telsanix.vicp.net2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.kuguo.ad.KuguoAdsManager;

public class MainActivity extends Activity {
	/**
	 * Both fields stay null until onCreate fills them, so resetScores must not run before that.
	 */
	SharedPreferences save=null;
	SharedPreferences.Editor editor=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		KuguoAdsManager.getInstance().receivePushMessage(this, true);
		KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
		save=this.getSharedPreferences("save", MODE_PRIVATE);
		editor=save.edit();
		// This call has to come after the editor is set, because resetScores writes through it.
		resetScores();

		Button ex=(Button)findViewById(R.id.exit);
		Button st=(Button)findViewById(R.id.start);
		ex.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				System.exit(0);
				}	
		});
		st.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent it=new Intent(MainActivity.this,Iq01.class);
				startActivity(it);
				System.exit(0);
				}	
		});	
		
	}
// Clears the stored result of every question
private void resetScores()
{
	editor.putInt("iq01",0);
	editor.putInt("iq02",0);
	editor.putInt("iq03",0);
	editor.putInt("iq04",0);
	editor.putInt("iq05",0);
	editor.putInt("iq06",0);
	editor.putInt("iq07",0);
	editor.putInt("iq08",0);
	editor.putInt("iq09",0);
	editor.putInt("iq10",0);
	editor.putInt("iq11",0);
	editor.putInt("iq12",0);
	// The commit call writes synchronously, so the zeros are stored before the start button can
	// launch Iq01.
	editor.commit();
}
protected void onDestroy() {
	super.onDestroy();
	KuguoAdsManager.getInstance().recycle(this);
	System.exit(0);
}
protected void onResume() {
	super.onResume();
	KuguoAdsManager.getInstance().showKuguoSprite(this, 0);
}

protected void onPause() {
	super.onPause();
	// Ad resources are released on every pause, and onResume shows the sprite again, so the two
	// calls stay paired.
	KuguoAdsManager.getInstance().recycle(this);
}
}
