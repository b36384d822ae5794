/*
 * Fragment that lists six sound tests in a RecyclerView and stops playback when it leaves the
 * screen. onCreateView creates a MusicControl, fills the test list and shows it through a
 * MusicListAdapter, passing itself as the PlayClickListener. The view binding comes from
 * SynchronizedLazy.getValue. onStop stops and releases the MediaPlayer held in
 * MusicControl.player, so it depends on onCreateView having set musicControl.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.media.MusicItem;
import databinding.FragmentMusicBinding;
import app.control.MusicControl;
import app.callback.PlayClickListener;
import app.ui.MusicListAdapter;
import app.binding.ViewBindingProvider;
import app.util.SynchronizedLazy;
import kotlin.jvm.internal.Intrinsics;

public final class MusicTestFragment extends Fragment implements PlayClickListener {
    public ArrayList musicList;
    public MusicControl musicControl;
    public MusicListAdapter musicAdapter;

    public final SynchronizedLazy binding = new SynchronizedLazy(new ViewBindingProvider(8, this));

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new MusicControl is created on every view creation, and onStop only releases the
        // player of the latest one.
        this.musicControl = new MusicControl(18);
        ArrayList arrayList = new ArrayList();
        this.musicList = arrayList;
        // The six items are shown in the order they are added here. The third string recurs across
        // items, for example "middle" appears three times.
        arrayList.add(new MusicItem("Sound Quality", "Test speaker sound quality volume", "mix", 2131820561));
        ArrayList arrayList2 = this.musicList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        arrayList2.add(new MusicItem("Bass Boosted", "Test the bass volume", "normal", 2131820545));
        ArrayList arrayList3 = this.musicList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        arrayList3.add(new MusicItem("Mid Range", "Test the mid range volume", "middle", 2131820558));
        ArrayList arrayList4 = this.musicList;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        arrayList4.add(new MusicItem("High Range", "Test the high range volume", "middle", 2131820553));
        ArrayList arrayList5 = this.musicList;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        arrayList5.add(new MusicItem("Frequency Test", "Test the frequency", "high", 2131820551));
        ArrayList arrayList6 = this.musicList;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        arrayList6.add(new MusicItem("Channel Level", "Test the channel level volume", "middle", 2131820546));
        ArrayList arrayList7 = this.musicList;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMList");
            throw null;
        }
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // Passing this as the PlayClickListener routes play taps from the list back to this
        // fragment.
        MusicListAdapter musicListAdapter = new MusicListAdapter(arrayList7, this, contextRequireContext);
        this.musicAdapter = musicListAdapter;
        musicListAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = ((FragmentMusicBinding) this.binding.getValue()).recyclerView;
        MusicListAdapter musicListAdapter2 = this.musicAdapter;
        if (musicListAdapter2 != null) {
            recyclerView.setAdapter(musicListAdapter2);
            // Returns the binding root, which contains the recycler view that was just given the
            // adapter.
            return ((FragmentMusicBinding) this.binding.getValue()).root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicMAdapter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        MusicControl musicControl = this.musicControl;
        // Throws if musicControl is unset, which happens only when onCreateView never ran for this
        // instance.
        if (musicControl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicMControl");
            throw null;
        }
        // The player is stored untyped in MusicControl and cast here. Stop then release frees it,
        // and clearing the field makes a second onStop skip this block.
        MediaPlayer mediaPlayer = (MediaPlayer) musicControl.player;
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = (MediaPlayer) musicControl.player;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.release();
            musicControl.player = null;
        }
    }
}
