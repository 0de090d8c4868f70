// Stand-in for Huawei HMS Map Kit's SupportMapFragment (com.huawei.hms:maps is not served).
package com.huawei.hms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
}
