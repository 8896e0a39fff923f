/*
 * Validates the beneficiary name of a Pagamento according to its code, returning null when
 * acceptable or a RetornoValidacao with severity 2 or 3. Codes 80, 81 and 99 accept a filled name,
 * warn at severity 2 when only the NI is given and fail at 3 when both are blank. Codes 02, 15 to
 * 20 and 22 simply require the name. Any other non-empty code except 30, 31, 33 and 34 requires
 * the name and also looks at NI validity. Each failing path first relabels the name field with a
 * code-specific message, because the returned text is built from that label.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;
import classes.Mensagens;

final class BeneficiarioValidador extends ValidadorNaoNulo {
	/**
	 * The payment whose code, name and NI fields are read, and whose name field labels are
	 * rewritten on failure.
	 */
	private Pagamento pagamento;
	
	BeneficiarioValidador(Pagamento pagamento, byte severidade) {
	    super((byte) 3);
		this.pagamento = pagamento;
	}

	/**
	 * Each failing path calls setSeveridade just before returning, so the validator's own severity
	 * matches the severity of the message it returns.
	 */
	public final RetornoValidacao validarImplementado() {
	  // forca os observadores do NI antes de validar
	  this.pagamento.getNiBeneficiario().forcaDisparoObservadores();

    String codigo = pagamento.getCodigo().getConteudoAtual(0);
    
    /* Os códigos abaixo exigem que o nome do Beneficiário seja informado */
    if ((codigo.equals("80")) || (codigo.equals("81")) || (codigo.equals("99"))) {
      // For these codes a filled name ends validation at once, whatever the NI holds.
      if (!pagamento.getNomeBeneficiario().isVazio()) {
        return null;
   }
      
      // An empty name with an NI present gets only a severity-2 message, e.g. code "80" with an NI
      // and no name.
      if (!pagamento.getNiBeneficiario().isVazio()) {
        pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
        pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
        this.setSeveridade((byte) 2);
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco", 
                                         new String[]{pagamento.getNomeBeneficiario().getNomeCampo()}),
                                    (byte) 2);        
      }

      // Reached when both name and NI are empty, which is reported at severity 3.
      pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
      pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
      this.setSeveridade((byte) 3);      
      return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                              new String[]{pagamento.getNomeBeneficiario().getNomeCampo()}),
                                 (byte) 3);
    }

    /* Os códigos abaixo exigem que o nome do Beneficiário seja informado */
    if  ((codigo.equals("02")) || (codigo.equals("15")) || (codigo.equals("16")) ||
         (codigo.equals("17")) || (codigo.equals("18")) || (codigo.equals("19")) ||  
         (codigo.equals("20")) || (codigo.equals("22"))) {
      // These codes do not look at the NI at all; only an empty name fails, at severity 3.
      if (pagamento.getNomeBeneficiario().isVazio()) {
        pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
        pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
        this.setSeveridade((byte) 3);
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                                new String[]{pagamento.getNomeBeneficiario().getNomeCampo()}),
                                   (byte) 3);
      }

      return null;
    }
        
    /* Caso tenha Código Beneficiário, verifica se o Nome Beneficiário e o NI Beneficiário está preenchido */
    if (!((codigo.isEmpty()) || (codigo.equals("30")) || (codigo.equals("31")) || (codigo.equals("33")) || (codigo.equals("34")))) {
      
    	
      // An empty name with an NI that is either empty or valid gives a severity-2 warning; an
      // empty code and codes 30, 31, 33 and 34 skip this block and end at null.
      if (pagamento.getNomeBeneficiario().isVazio() && ((! pagamento.getNiBeneficiario().isVazio() && pagamento.getNiBeneficiario().isValido()) || pagamento.getNiBeneficiario().isVazio())) {
        pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
        pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));        
        this.setSeveridade((byte) 2);
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco", 
                                                    new String[]{pagamento.getNomeBeneficiario().getNomeCampo()}),
                                    (byte) 2);
      }

      // Reached only with an empty name and a non-empty invalid NI, the one case reported with the
      // NI-invalid message at severity 3.
      if (pagamento.getNomeBeneficiario().isVazio() && !pagamento.getNiBeneficiario().isVazio() && !pagamento.getNiBeneficiario().isValido()) {
          pagamento.nomeBeneficiario.setNomeCampo(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));
          pagamento.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + pagamento.getCodigo()));          
    	  this.setSeveridade((byte) 3);
    	  return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_ni_invalido", 
                  new String[]{pagamento.getNomeBeneficiario().getNomeCampo()}),
                  (byte) 3);
      }
    }

    // Also covers a filled name under any code outside the first two groups.
    return null;
  }
}
