/*
 * Shows an informational popup when a payment's type is set to the dependent-alimentando type,
 * picking the message by the payment code. Codes 01 and 02 get one message, codes 09 to 22 and 26
 * get another, and any other code gets none. The observer holds the payment it was built for and
 * reads that payment's current code on each notification.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.IconLoader;

import serpro.ppgd.negocio.Observador;

//-------------------------------
final class AlimentandoAvisoObservador extends Observador
//-------------------------------
{
  private Pagamento pagamento;
  
  //==============================================================
  AlimentandoAvisoObservador(Pagamento pagamento)
  //--------------------------------------------------------------
  { this.pagamento = pagamento;
  }

  /**
   * Ao definir o pagamento como alimentando, exibe um aviso de acordo com o código do pagamento.
   * */  
  //==============================================
  public final void notifica(Object origem,
                             String tipoEvento,
                             Object novoConteudo,
                             Object campo)
  //----------------------------------------------
  {
    // novoConteudo must be non-null, since toString is called on it before any check; blank or
    // whitespace-only content ends the method with no popup.
    String conteudo = novoConteudo.toString().trim();
    // The popup is skipped when the new content equals campo, so a notification carrying an
    // unchanged value stays silent.
    if (!conteudo.isEmpty() && !novoConteudo.equals(campo))
    { 
      // The code is read from the payment at notification time, not when the observer was built,
      // so a later code change picks the other message.
      String codigo = pagamento.getCodigo().asString();
      String tipo = campo.toString();
      // campo's text, not the new content, is what gets compared with the alimentando type
      // constant.
      if (tipo.equals(Pagamento.TIPO_ALIMENTANDO))
      { if (codigo.equals("01") || codigo.equals("02"))
        { IconLoader.exibirMensagem("pagamento_aviso_alimentando_despesa_instrucao");
        }
        else if (codigo.equals("09") ||
    		codigo.equals("10") || 
    		codigo.equals("11") || 
    		codigo.equals("12") || 
    		codigo.equals("13") || 
    		codigo.equals("14") ||
    		codigo.equals("15") ||
    		codigo.equals("16") ||
    		codigo.equals("17") ||
    		codigo.equals("18") ||
    		codigo.equals("19") ||
    		codigo.equals("20") ||
    		codigo.equals("21") ||
    		codigo.equals("22") ||
    		codigo.equals("26"))
        {         	 
        	// Example: code "15" with the alimentando type lands here, while code "23" matches
        	// neither branch and shows nothing.
        	IconLoader.exibirMensagem("pagamento_aviso_alimentando_despesa_medica");
        } 
      }
    } 
  }
}
