package com.github.brisarex.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
