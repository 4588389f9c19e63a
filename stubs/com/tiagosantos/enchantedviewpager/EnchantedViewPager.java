// Stand-in for EnchantedViewPager: a plain ViewPager; f() (scale) and g() (alpha) are page effects left out.
package com.tiagosantos.enchantedviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class EnchantedViewPager extends ViewPager {
    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f() {
    }

    public void g() {
    }
}
