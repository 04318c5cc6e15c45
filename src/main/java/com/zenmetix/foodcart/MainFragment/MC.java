/*
 * Opens the screen that sign-in and registration lead to: onCreate inflates the mc layout and
 * looks up its profile picture and username views, but puts no data into them.
 */
package com.zenmetix.foodcart.MainFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenmetix.foodcart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MC extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc);

        CircleImageView profilePicture=findViewById(R.id.profilePicture);
        TextView username=findViewById(R.id.username);


    }
}
