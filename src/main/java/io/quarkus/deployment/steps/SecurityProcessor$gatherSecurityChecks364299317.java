/*
 * Registers security checks for the constructors and intercept methods of four interceptor
 * classes. deploy_0 creates one SecurityCheckRecorder in slot 0 and gets checks from rolesAllowed,
 * permitAll, authenticated and denyAll, storing each under its own StartupContext key. It then
 * stores a builder under proxykey96. Each addMethod call reads that builder and one check back
 * from the context by key, and create finishes the builder. Order matters: every key must be put
 * before it is read, and create must follow all eight addMethod calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        // recorder is assigned only inside the nested block. Later calls cast slot 0 again
        // instead, and both refer to the same recorder object.
        SecurityCheckRecorder recorder;
        slots[0] = new SecurityCheckRecorder();
        {
            // This one-element array backs proxykey87. Slot 3 builds a second, separate array with
            // the same single literal for proxykey88.
            String[] roles = new String[1];
            roles[0] = "";
            slots[2] = roles;
            {
                String[] allowedRoles = (String[]) slots[2];
                recorder = (SecurityCheckRecorder) slots[0];
                context.putValue("proxykey87", recorder.rolesAllowed(allowedRoles));
            }
        }
        slots[3] = new String[1];
        ((String[]) slots[3])[0] = "";
        context.putValue("proxykey88", ((SecurityCheckRecorder) slots[0]).rolesAllowed((String[]) slots[3]));
        // Each kind of check is requested twice and stored under two keys. That way a constructor
        // and an intercept method of the same interceptor use the results of separate calls. For
        // example, DenyAllInterceptor's <init> uses proxykey93 and its intercept uses proxykey94.
        context.putValue("proxykey89", ((SecurityCheckRecorder) slots[0]).permitAll());
        context.putValue("proxykey90", ((SecurityCheckRecorder) slots[0]).permitAll());
        context.putValue("proxykey91", ((SecurityCheckRecorder) slots[0]).authenticated());
        context.putValue("proxykey92", ((SecurityCheckRecorder) slots[0]).authenticated());
        context.putValue("proxykey93", ((SecurityCheckRecorder) slots[0]).denyAll());
        context.putValue("proxykey94", ((SecurityCheckRecorder) slots[0]).denyAll());
        // The builder must be stored before the first addMethod call, because every addMethod call
        // reads it back from the context by this key.
        context.putValue("proxykey96", ((SecurityCheckRecorder) slots[0]).newBuilder());
        // An empty parameter-type array identifies a no-argument method, here the constructor
        // "<init>". The intercept entries instead pass a one-element array naming
        // javax.interceptor.InvocationContext.
        slots[4] = new String[0];
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                (String[]) slots[4],
                (SecurityCheck) context.getValue("proxykey93"));

        slots[5] = new String[1];
        ((String[]) slots[5])[0] = "javax.interceptor.InvocationContext";
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                (String[]) slots[5],
                (SecurityCheck) context.getValue("proxykey94"));

        slots[6] = new String[0];
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                (String[]) slots[6],
                (SecurityCheck) context.getValue("proxykey89"));

        slots[7] = new String[1];
        ((String[]) slots[7])[0] = "javax.interceptor.InvocationContext";
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                (String[]) slots[7],
                (SecurityCheck) context.getValue("proxykey90"));

        slots[8] = new String[0];
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                (String[]) slots[8],
                (SecurityCheck) context.getValue("proxykey87"));

        slots[9] = new String[1];
        ((String[]) slots[9])[0] = "javax.interceptor.InvocationContext";
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                (String[]) slots[9],
                (SecurityCheck) context.getValue("proxykey88"));

        slots[10] = new String[0];
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                (String[]) slots[10],
                (SecurityCheck) context.getValue("proxykey91"));

        // This is the last of the eight addMethod registrations. create is called only after it,
        // using the same builder from proxykey96.
        slots[11] = new String[1];
        ((String[]) slots[11])[0] = "javax.interceptor.InvocationContext";
        ((SecurityCheckRecorder) slots[0]).addMethod(
                (RuntimeValue) context.getValue("proxykey96"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                (String[]) slots[11],
                (SecurityCheck) context.getValue("proxykey92"));

        ((SecurityCheckRecorder) slots[0]).create(
                (RuntimeValue) context.getValue("proxykey96"));
    }
}
