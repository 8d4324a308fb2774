package com.zenmerex.appClasses;

import com.zenmerex.eidwishesimages2023.R;

/** The greeting images: GreetingGrid shows them and GreetingGenratorActivity writes on them. */
public class GreetingsArray
{
    public static int[] jokesGreetings = {R.drawable.greeting1, R.drawable.greeting2, R.drawable.greeting3, R.drawable.greeting4};
}
