package app.details;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.FragmentKt;

import com.telterio.base.MainActivity;
import com.telterio.details.ContentDialog;

public final class NavigateUpAction extends n5.m_2 implements m5.a_2 {
    public final ContentDialog dialog;

    @Override
    public Object invoke() {
        FragmentKt.findNavController(dialog).navigateUp();
        Intent intent = new Intent(dialog.requireContext(), MainActivity.class);
        Uri parse = Uri.parse("https://media.example/app/downloads");
        n5.l_2.d(parse, "parse(this)");
        intent.setData(parse);
        dialog.startActivity(intent);
        return b5.m_2.a;
    }

    public NavigateUpAction(ContentDialog contentDialog) {
        super(0);
        this.dialog = contentDialog;
    }
}
