package com.obvafen.bussidmod.spesial.ramadhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static MainActivity offline() {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @Test
  public void offlineShowsTheBundledListWithTheFirstBusSelected() {
    MainActivity main = offline();
    RecyclerView list = main.findViewById(R.id.recBus);
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals(3, list.getChildCount());
    assertEquals("Bus Ramadhan SHD", ((TextView) main.findViewById(R.id.txtPilihMod)).getText().toString());
    assertEquals("https://example.com/bussid/shd.png", main.findViewById(R.id.imgRound).getTag());
    assertEquals("https://example.com/bussid/shd.png", main.findViewById(R.id.imgRound2).getTag());
    assertEquals("https://example.com/bussid/shd.bussidvehicle", MainActivity.modUrl);
    assertEquals("https://example.com/bussid/shd-livery.png", MainActivity.liveryUrl);
    assertEquals(".bussidvehicle", MainActivity.modExtension);
    assertEquals("Bus Ramadhan SHD", MainActivity.currentTitle);
    assertTrue(MainActivity.hasLivery);
  }
}
