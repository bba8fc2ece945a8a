/*
 * Pages a ViewPager2 through a fixed list of fragments, one page per entry in list order.
 * createFragment returns the stored instance itself rather than a new one.
 */
package com.app.sprobolivia.programa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProgramaViewPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
