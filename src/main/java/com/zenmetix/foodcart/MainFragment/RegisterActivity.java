/*
 * Creates a FirebaseAuth account from an email and password. onCreate sets up a progress dialog,
 * finds the views and attaches two click handlers: the register card checks the inputs and starts
 * an asynchronous account-creation task, and the login link opens LoginActivity. On success the
 * completion listener opens MC and finishes this activity. On failure the main-thread failure
 * listener hides the dialog and shows a toast. The shared dialog is hidden only by an early
 * validation stop or by one of these listeners.
 */
package com.zenmetix.foodcart.MainFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;

import com.google.firebase.auth.FirebaseAuth;
import com.zenmetix.foodcart.R;

/**
 * Registration screen that mirrors LoginActivity. It uses createUserWithEmailAndPassword, and on
 * completion opens MC only when task.isSuccessful() is true.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * View references assigned in onCreate and read later by the click handlers.
     */
    public EditText emailField,passwordField;
    /**
     * One dialog serves every registration attempt and is reopened on each click.
     */
    public Dialog progressDialog;
    public CardView registerCard;
    public FirebaseAuth firebaseAuth;
    public TextView loginLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);

        progressDialog=new Dialog(this);
        // Outside touches cannot cancel the dialog while account creation is pending.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);
        // Dialog.getWindow() can return null, so the transparent background is applied only when a
        // window exists.
        if(progressDialog.getWindow() !=null){
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        firebaseAuth=FirebaseAuth.getInstance();
        emailField=findViewById(R.id.email);
        passwordField=findViewById(R.id.password);
        registerCard =findViewById(R.id.register);
        registerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the checks, so each branch that rejects input
                // dismisses it again.
                progressDialog.show();

                String email=emailField.getText().toString();
                String password=passwordField.getText().toString();
                // An empty email is reported first. Only when the email is filled is the password
                // checked, for example email "a@b" with password "" marks the password field.
                if(email.isEmpty()){
                    emailField.setError("Please enter email id");
                    emailField.requestFocus();
                    progressDialog.dismiss();

                }else if(password.isEmpty()){
                    passwordField.setError("Enter password");
                    passwordField.requestFocus();
                    progressDialog.dismiss();
                }else if(email.isEmpty() && password.isEmpty()){
                    Toast.makeText(RegisterActivity.this, "Please fill the above form", Toast.LENGTH_SHORT).show();
                }else if(!(email.isEmpty() && password.isEmpty()))
                {
                    // Account creation runs asynchronously. The click returns at once, and the
                    // Task listeners below finish the attempt.
                    Task<AuthResult> result =firebaseAuth.createUserWithEmailAndPassword(email,password);
                    // Without an executor this listener runs on the main thread, which lets it
                    // update the UI and start MC.
                    result.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // The dialog is dismissed here only when isSuccessful() is true. Otherwise the
                            // failure listener closes it.
                            if(task.isSuccessful()){
                                progressDialog.dismiss();
                                Toast.makeText(RegisterActivity.this, "Registration Successful", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(RegisterActivity.this,MC.class));
                                // Finishing drops the registration screen from the back stack, so
                                // Back from MC skips it.
                                finish();
                            }

                        }
                    });
                    OnFailureListener failureListener =new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            progressDialog.dismiss();
                            Toast.makeText(RegisterActivity.this, "Registration Failed", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Runs on TaskExecutors.MAIN_THREAD. It dismisses the dialog and leaves the screen open
                    // for another attempt.
                    result.addOnFailureListener(TaskExecutors.MAIN_THREAD,failureListener);

                }

            }
        });


        loginLink =findViewById(R.id.already);
        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new LoginActivity is started while this screen stays open underneath.
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
            }
        });


    }

}
