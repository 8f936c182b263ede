package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.MenuActivity;

public final class MenuDismissListener implements DialogInterface.OnDismissListener {
	
	private MenuActivity menuActivity;
	
	public MenuDismissListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		PopupDialog confirm = (PopupDialog)dialog;
		// Built anew for each showing, so closing it without a button reports its default again.
		this.menuActivity.removeDialog(1);
		
		if (confirm.result == DialogInterface.BUTTON1) {
			MenuActivity.startNewGame(this.menuActivity, true);
		}
	}
}
