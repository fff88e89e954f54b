/*
 * Hosts the three calculator screens in one navigation host, with the action bar title and the
 * bottom bar both tied to the same NavController, and opens the settings and about activities from
 * an options menu. onCreate must set the content view before the NavController is looked up,
 * because the controller is found through the nav host view in that layout.
 */
package cn.beldelin.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import cn.beldelin.calculator.databinding.ActivityMainBinding;

/**
 * 主界面：底部导航在三个计算器之间切换，右上角菜单打开设置和关于
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 三个计算器都是顶级页面
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_personalincometax, R.id.navigation_latepaymentpenalty, R.id.navigation_capital)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The action bar title follows the current destination; with all three marked top-level,
        // none of them shows an Up arrow.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item handled; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
