/*
 * Keeps a payment's fields consistent with its code and type by observing each inserted Pagamento.
 * Insertion registers this observer on the code and type fields and fires the code observers once;
 * removal unregisters it from the code field. Later code or type change events reset dependent
 * fields and set the type and the NI read-only state from the current code.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Ajusta os campos do pagamento conforme o codigo e o tipo informados.
 */
public final class CodigoTipoObserver extends Observador {

  /**
   * @see Observador#notifica(Object, String, Object, Object)
   */
  public final void notifica(Object source, String evento, Object alterar, Object nome) {
    // Events without a name are ignored.
    if (evento == null) {
      return;
    }
    if (evento.equals("ObjetoInserido")) {
      Pagamento pagamento = (Pagamento) nome;

      pagamento.getCodigo().addObservador(this);
      pagamento.getTipo().addObservador(this);

      // Fires the code observers right away so the read-only and type rules below apply to a newly
      // inserted payment.
      pagamento.getCodigo().disparaObservadores();
    } else if (evento.equals("ObjetoRemovido")) {
      Pagamento pagamento = (Pagamento) nome;

      pagamento.getCodigo().removeObservador(this);
    } else if (evento.equals("Código") || evento.equals("Tipo")) {

      Informacao info = (Informacao) source;
      Pagamento pagamento = (Pagamento) info.getOwner();
      // Read from the payment for both event kinds, so a type change also re-applies the code
      // rules.
      String codigo = pagamento.getCodigo().getConteudoAtual(0);

      Object valorNovo = nome;
      Object valorAntigo = alterar;

      if (evento.equals("Tipo")) {
        // Switching directly between dependent and alimony recipient empties the chosen name,
        // since it belongs to the other list.
        if ((valorAntigo.equals(Pagamento.TIPO_ALIMENTANDO) && valorNovo.equals(Pagamento.TIPO_DEPENDENTE)) ||
            (valorAntigo.equals(Pagamento.TIPO_DEPENDENTE) && valorNovo.equals(Pagamento.TIPO_ALIMENTANDO))) {
          pagamento.getDependenteOuAlimentando().clear();
        }
      }

      if (evento.equals("Código")) {
        // A null first value, "_" or an unchanged code leave the fields alone; any real change
        // resets the type and every beneficiary and value field.
        if ((valorAntigo != null) && (!valorAntigo.equals("_")) && (!valorAntigo.equals(valorNovo))) {
          pagamento.getTipo().setConteudo(Pagamento.TIPO_PADRAO);
          pagamento.getDependenteOuAlimentando().clear();
          pagamento.getDependenteOuAlimentando().sinalizaValidoEdit();
          pagamento.getNomeBeneficiario().clear();
          pagamento.getNomeBeneficiario().sinalizaValidoEdit();
          pagamento.getNiBeneficiario().clear();
          pagamento.getNiBeneficiario().sinalizaValidoEdit();
          pagamento.getNitEmpregadoDomestico().clear();
          pagamento.getNitEmpregadoDomestico().sinalizaValidoEdit();
          pagamento.getValorPago().clear();
          pagamento.getValorPago().sinalizaValidoEdit();
          pagamento.getParcelaNaoDedutivel().clear();
          pagamento.getParcelaNaoDedutivel().sinalizaValidoEdit();
        }
      }
      //IRPF Alimentando
      if ((codigo.equals("30")) || (codigo.equals("31")) || (codigo.equals("33")) || (codigo.equals("34"))) {
        // Alimony codes lock the NI field and fix the type; every other code unlocks it.
        pagamento.getNiBeneficiario().setReadOnly(true);
        pagamento.getTipo().setConteudo(Pagamento.TIPO_ALIMENTANDO);
      } else {
        pagamento.getNiBeneficiario().setReadOnly(false);
      }
      // These codes always force the default type.
      if ((codigo.equals("40")) || (codigo.equals("41")) || (codigo.equals("42")) || (codigo.equals("43")) ||
                 (codigo.equals("50")) || (codigo.equals("60")) || (codigo.equals("61")) ||
                 (codigo.equals("62")) || (codigo.equals("66"))  || (codigo.equals("70"))  || (codigo.equals("71"))  ||
                 (codigo.equals("76")) || (codigo.equals("80")) || (codigo.equals("81")) || (codigo.equals("99"))) {
        pagamento.getTipo().setConteudo(Pagamento.TIPO_PADRAO);
      }
    }
  }
}
