/*
 * Checks that a payment's beneficiary name is filled in, grading a blank name as an error
 * (severity 3) or a warning (severity 2). The grade depends on the payment code and on whether the
 * beneficiary NI is blank or valid. Each call first forces the NI field's observers to fire, then
 * reads the code. It returns null when the name is present or the code is not covered.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Se o pagamento contiver um CPF/CNPJ, o nome do beneficiario deve ser informado.
 */
final class ValidadorBeneficiario extends Validacao {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento pagamento.
   * @param severidade severidade.
   */
  ValidadorBeneficiario(Pagamento pagamento, byte severidade) {
    // Base severity is 3 whatever the argument; each branch below resets it with setSeveridade so
    // the validator's severity matches the result it returns.
    super((byte) 3);
    this.pagamento = pagamento;
  }

  /**
   * Valida implementada.
   * @return Retorno da validação.
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    // Quando o pagamento contiver um CPF, o nome do beneficiario deve ser informado.
    this.pagamento.getNiBeneficiario().forcaDisparoObservadores();

    // Only the first content of the code is compared, so every rule below depends on its two-digit
    // text; an empty code matches none of them.
    String codigoAtual = this.pagamento.getCodigo().getConteudoAtual(0);

    if (codigoAtual.equals("99")) {
      // Codigo 99: nome em branco e erro sem NI, alerta com NI
      if (pagamento.getNomeBeneficiario().isVazio()) {
        // For code 99 a blank name is an error only when the NI is blank too; with an NI filled in
        // it drops to a warning.
        if (pagamento.getNiBeneficiario().isVazio()) {
          setSeveridade((byte) 3);

          return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                                  new String[] {
                                                    pagamento.getNomeBeneficiario().getNomeCampo()
                                                  }),
                                      (byte) 3);
        } else { // SENAO preenchido NIT/CNPJ
          setSeveridade((byte) 2);

          return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                                  new String[] {
                                                    pagamento.getNomeBeneficiario().getNomeCampo()
                                                  }),
                                      (byte) 2);
        }

      }
    } else {
      // Codes 02, 15 to 20 and 22 need the name whatever the NI holds, so a blank name here is
      // always severity 3.
      if (codigoAtual.equals("02") ||

          codigoAtual.equals("15") ||
          codigoAtual.equals("16") ||
          codigoAtual.equals("17") ||
          codigoAtual.equals("18") ||
          codigoAtual.equals("19") ||
          codigoAtual.equals("20") ||
          codigoAtual.equals("22")) {
        if (pagamento.getNomeBeneficiario().isVazio()) {
          setSeveridade((byte) 3);

          return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                                  new String[] {
                                                    pagamento.getNomeBeneficiario().getNomeCampo()
                                                  }),
                                      (byte) 3);
        }

      }

      else if (!codigoAtual.isEmpty() &&
               (!codigoAtual.equals("30") &&
                !codigoAtual.equals("31") && !codigoAtual.equals("33") && !codigoAtual.equals("34"))) {
        // For the remaining codes a blank name next to an NI that is blank or valid is only a
        // warning; for example, code 10 with name and NI both blank gives severity 2.
        if ((pagamento.getNomeBeneficiario().isVazio()) &&
            (((!pagamento.getNiBeneficiario().isVazio()) && pagamento.getNiBeneficiario().isValido()) ||
             pagamento.getNiBeneficiario().isVazio())) {
          setSeveridade((byte) 2);

          return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_branco",
                                                  new String[] {
                                                    pagamento.getNomeBeneficiario().getNomeCampo()
                                                  }),
                                      (byte) 2);
        } else if ((pagamento.getNomeBeneficiario().isVazio()) && (!pagamento.getNiBeneficiario().isVazio()) &&
                   !pagamento.getNiBeneficiario().isValido()) {

          // A blank name next to a filled but invalid NI is an error and uses the ni_invalido
          // message instead.
          setSeveridade((byte) 3);

          return new RetornoValidacao(Mensagens.getMensagem("pagamento_beneficiario_ni_invalido",
                                                  new String[] {
                                                    pagamento.getNomeBeneficiario().getNomeCampo()
                                                  }),
                                      (byte) 3);
        }
      }
    }

    // Reached when the name is filled, or when the code is empty or one of 30, 31, 33 and 34,
    // which the payment observer marks as alimentando with a read-only NI.
    return null;
  }

}
