/*
 * Signs a user in with an email and password through FirebaseAuth. onCreate inflates the layout,
 * builds a progress dialog and finds the views. It then wires two click handlers: the login card
 * checks the fields and starts an asynchronous sign-in task, and the register link opens
 * RegisterActivity. When the task completes, a successful result opens MC and finishes this
 * activity, while the failure listener hides the dialog and shows a toast. The click handler and
 * both task listeners share the progress dialog field, and together they decide when it is hidden.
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
 * Sign-in screen. It checks that both fields are filled, shows a progress dialog while the
 * returned task runs, and opens MC only when task.isSuccessful() is true.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * View references assigned in onCreate; they stay null until onCreate has run.
     */
    public EditText emailField,passwordField;
    /**
     * A single dialog reused for every attempt, shown at the start of each click and hidden by
     * whichever path ends that attempt.
     */
    public Dialog progressDialog;
    public CardView loginCard;
    public FirebaseAuth firebaseAuth;
    public TextView registerLink;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);


        progressDialog=new Dialog(this);
        // Touches outside the dialog do not cancel it while a sign-in request is pending.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.progress_layout);
        if(getWindow()!=null){
            // A transparent window background leaves only the views of progress_layout visible,
            // without the default dialog background behind them.
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The default FirebaseAuth instance, shared across the app.
        firebaseAuth=FirebaseAuth.getInstance();
        emailField=findViewById(R.id.email);
        passwordField=findViewById(R.id.password);
        loginCard=findViewById(R.id.loginC);
        String email,password;
        email=emailField.getText().toString();
        password=passwordField.getText().toString();
        loginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before validation, so every validation branch that stops
                // early must dismiss it again.
                progressDialog.show();

                // The fields are read at click time, so the text present when the card is tapped
                // is what gets sent.
                String email=emailField.getText().toString();
                String password=passwordField.getText().toString();
                // Email is checked before password, so with both empty only the email field gets
                // an error. For example, email "" with password "x" flags the email field, and
                // email "a@b" with password "" flags the password field.
                if(email.isEmpty()){
                    emailField.setError("Please enter email id");
                    emailField.requestFocus();
                    progressDialog.dismiss();
                    
                }else if(password.isEmpty()){
                    passwordField.setError("Enter password");
                    passwordField.requestFocus();
                    progressDialog.dismiss();
                }else if(email.isEmpty() && password.isEmpty()){
                    Toast.makeText(LoginActivity.this, "Please fill the above form", Toast.LENGTH_SHORT).show();
                }else if(!(email.isEmpty() && password.isEmpty()))
                {
                    // Sign-in runs asynchronously. This handler returns at once with the dialog
                    // still showing, and the listeners attached to the returned Task finish the
                    // attempt.
                    Task<AuthResult> result =firebaseAuth.signInWithEmailAndPassword(email,password);
                    // With no executor given, the Tasks API runs this completion listener on the
                    // main thread, so it may touch views and start activities.
                    result.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // This listener dismisses the dialog only when isSuccessful() is true. Otherwise
                            // the failure listener below dismisses it.
                            if(task.isSuccessful()){
                                progressDialog.dismiss();
                                Toast.makeText(LoginActivity.this, "Login Successful", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(LoginActivity.this,MC.class));
                                // Finishing removes the login screen from the back stack, so Back
                                // from MC does not return to the form.
                                finish();
                            }

                        }
                    });
                    OnFailureListener failureListener =new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            progressDialog.dismiss();
                            Toast.makeText(LoginActivity.this, "Login Failed", Toast.LENGTH_SHORT).show();
                        }
                    };
                   // Registered with TaskExecutors.MAIN_THREAD as its executor. It closes the dialog and
                   // shows a toast, and the screen stays open for another try.
                   result.addOnFailureListener(TaskExecutors.MAIN_THREAD,failureListener);

                }

            }
        });


        registerLink=findViewById(R.id.doesnt);
        registerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RegisterActivity is started without finishing this screen, so Back returns here.
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
            }
        });


    }
}
