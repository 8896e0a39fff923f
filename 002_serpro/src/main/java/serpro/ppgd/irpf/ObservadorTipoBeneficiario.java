package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorTipoBeneficiario extends Observador {

    private ItemQuadroTransporteDetalhado item;

    ObservadorTipoBeneficiario(ItemQuadroTransporteDetalhado itemDetalhado) {
        super();
        item = itemDetalhado;
    }

    @Override
    public void notifica(Object source, String eventChange, Object oldValue, Object currentValue) {
            // A "Dependente" item has its CPF cleared and made read-only, so a dependent's CPF
            // must be set elsewhere. Any other type takes the open declaration's own CPF.
            if(currentValue.equals("Dependente")){
                this.item.getCpfBeneficiario().clear();
                this.item.getCpfBeneficiario().setReadOnly(true);
                this.item.getCpfBeneficiario().setHabilitado(true);
            }else{
                // This needs an open declaration to read the CPF from.
                this.item.getCpfBeneficiario().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf());
                this.item.getCpfBeneficiario().setReadOnly(false);
                this.item.getCpfBeneficiario().setHabilitado(false);
            }
    }
}
