/*
 * Unchecked exception for an account that cannot be used, so callers need not declare it; each
 * constructor hands its message or cause straight to RuntimeException.
 */
package com.dordalor.mail.controller;

public class UnavailableAccountException extends RuntimeException
{

   private static final long serialVersionUID = -1827283277120501465L;

   /**
    * Without arguments, the message defaults to a fixed retry hint.
    */
   public UnavailableAccountException()
   {
      super("please try again later");

   }

   public UnavailableAccountException(final String detailMessage, final Throwable throwable)
   {
      super(detailMessage, throwable);

   }

   public UnavailableAccountException(final String detailMessage)
   {
      super(detailMessage);

   }

   public UnavailableAccountException(final Throwable throwable)
   {
      super(throwable);

   }
}
