package com.chuanglan.shanyan_sdk

/** The binding of item_learn_achievements_model as the badge wall names it. */
typealias MedalItemBinding = ItemLearnAchievementsModelBinding
