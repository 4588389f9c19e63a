package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;

class HomeArtistsClickListener implements View.OnClickListener
{
    final HomeFragment owner;

    HomeArtistsClickListener(HomeFragment homeFragment)
    { this.owner = homeFragment; }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = new ArtistFragment();
        FragmentTransaction transaction = this.owner.p().a();
        transaction.a(4097);
        transaction.c(this.owner.p().c().get(this.owner.p().b()));
        transaction.a((int) R.id.fragment, fragment, this.owner.a(R.string.artist));
        transaction.a(this.owner.a(R.string.artist));
        transaction.a();
        ((MainActivity) this.owner.d()).j().a(this.owner.a(R.string.artist));
    }
}
