package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioGanhosAcoesOuro extends Observador {
    private ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro;

    ObservadorCpfBeneficiarioGanhosAcoesOuro(ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro) {
        this.itemGanhosAcoesOuro = itemGanhosAcoesOuro;
    }

    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // When the beneficiary becomes a dependent, the CPF is cleared so a dependent's CPF must
        // be chosen; otherwise it is filled with the open declaration's own CPF.
        if (valorNovo.equals("Dependente")) {
            this.itemGanhosAcoesOuro.getCpfBeneficiario().clear();
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setReadOnly(true);
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setHabilitado(true);
        } else {
            // Assumes a declaration is open in IRPFFacade; the holder's CPF is copied into the
            // beneficiary field.
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf());
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setReadOnly(false);
            this.itemGanhosAcoesOuro.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
