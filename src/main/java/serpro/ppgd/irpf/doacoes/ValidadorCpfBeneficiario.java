/*
 * Rejects a donation whose beneficiary identifier text equals the declarant's CPF text, returning
 * a message that names the beneficiary field for the donation's code. Otherwise it returns null.
 * The level passed to the parent is fixed at 3.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfBeneficiario
  extends ValidadorDefault
{
  private Doacao doacao;

  ValidadorCpfBeneficiario(Doacao doacao, byte escopo)
  {
    super((byte) 3);
    this.doacao = doacao;
}

  public final RetornoValidacao validarImplementado()
  {
    // Plain string equality, so both values must match character for character.
    if (doacao.getNiBeneficiario().asString().equals(doacao.identificadorDeclaracao.getCpf().asString()))
    {
      return new RetornoValidacao (Mensagens.getMensagem
          ("pagamento_cpf_beneficiario_igual",
           new String []
           { Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+doacao.getCodigo())
           }
           ),(byte) 3);
    }

    return null;
  }
}
